/*
 * Starting point for adding an IR remote to a device. The user picks a device type; for the four
 * fixed types a sheet dialog then offers three ways to find a matching remote, while the custom
 * choice starts learning keys by hand. Every click first requests external storage read and write
 * permissions, and the chosen item is handled in the permission callback. The device bean read
 * from the intent in initData is used for the title and passed on to every following screen.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.dialog.RemoteSearchDialog;
import com.ixdavo.same.ui.device.ir.vm.IrTypeViewModel;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;

import java.util.ArrayList;
import java.util.List;

public class IrTypeActivity extends MBaseActivity<ActivityIrTypeBinding, IrTypeViewModel> {
    /**
     * Set in initData and read by initView and by all click handlers, so it must be loaded before
     * the title is set.
     */
    private DeviceBean deviceBean;

    //--------------------打开页面方法------------------
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, IrTypeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    //---------------------------父类方法实现--------------------------
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_type;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        titleBar.setTitle(deviceBean.getDevName());
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        SuperPermission superPermission = new SuperPermission(this);
        superPermission.request(new String[]
                        {
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean isSuccess) {
                        // The view id is read inside the callback, which is why the parameter is
                        // final. Types 1 to 4 belong to the ll_air, ll_tv, ll_dvd and ll_box
                        // items.
                        int id = v.getId();
                        if (id == R.id.ll_air) {
                            showAddDialog(1);
                        } else if (id == R.id.ll_tv) {
                            showAddDialog(2);
                        } else if (id == R.id.ll_dvd) {
                            showAddDialog(3);
                        } else if (id == R.id.ll_box) {
                            showAddDialog(4);
                        } else if (id == R.id.ll_custom) {
                            // Clearing the shared store first makes the custom flow start without
                            // keys left over from an earlier study session.
                            IrStudyData.clear();
                            IrStudyActivity.open(IrTypeActivity.this, deviceBean);
                        }
                    }
                });
    }

    public void showAddDialog(final int irDevType) {
        List items = new ArrayList<>();
        items.add(new MenuItem("智能匹配"));
        items.add(new MenuItem("品牌查找"));
        items.add(new MenuItem("型号查找"));
        new SheetDialog<>(this, "添加遥控器")
                .setList(items).setOnMenuClickListener(new OnMenuClickListener<Object>() {
                    @Override
                    public void onClick(int pos, MenuItem<Object> menuItem) {
                        // Positions follow the order the items were added: position 0 opens
                        // IrMatchActivity, 1 opens IrBrandActivity, and any other position (here
                        // only 2) shows the model search dialog.
                        switch (pos) {
                            case 0:
                                IrMatchActivity.open(IrTypeActivity.this, deviceBean, irDevType);
                                break;
                            case 1:
                                IrBrandActivity.open(IrTypeActivity.this, deviceBean, irDevType);
                                break;
                            default:
                                // The dialog gets the same device and type as the two activities,
                                // so all three paths add a remote of the chosen type.
                                new RemoteSearchDialog(IrTypeActivity.this, deviceBean, irDevType).show();
                                break;
                        }
                    }
                }).show();
    }
}
