/*
 * Guides the user through adding one device of the category passed in the intent. initData fills
 * the view model's allowed type list from the category, and initView builds the step views, cuts
 * the display name and decides whether the gateway picker is shown. Tapping add, once the confirm
 * box is ticked, takes one of three paths: YS camera Wi-Fi devices open a guide, the security
 * module reads extra info, and other devices open permit-join on the chosen gateway. Discovery
 * events from the view model drive one reused dialog whose confirm button opens
 * SaveDeviceActivity. Pausing, or leaving to pick a gateway, closes permit-join and discovery
 * again.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.databinding.ActivityAddDeviceBinding;
import com.ixdavo.same.ui.device.add.vm.AddDeviceViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.device.ys.YsAddGuideActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.widget.StepView;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;

public class AddDeviceActivity extends ScanEnableActivity<ActivityAddDeviceBinding, AddDeviceViewModel> {

    /**
     * Matched in onActivityResult to take the gateway chosen in SelectGwActivity.
     */
    private static final int SELECT_GW_REQUEST_CODE = 0x111;

    private DeviceCategoryBean categoryBean;
    /**
     * Stays null until a gateway is picked, and may be set back to null by the result; it is
     * passed to permitJoinOn and SelectGwActivity.
     */
    private String mGatewayUdid;//选中的网关udid
    private TipDialog mTipDialog;
    /**
     * Bean last shown in the discovery dialog; the dialog's confirm button reads this field, so it
     * always saves the latest one.
     */
    public RealDeviceBean discoverRealDevice;//添加时返回的带子设备列表的设备

    /**
     * Set only by a discover-state event; later result events are matched to it by IEEE address.
     */
    public RealDeviceBean addRealDevice;//正在添加的设备


    private boolean hasSubGateway = false;//是否有附属网关
    private String mGatewayName = "随机选择网关入网";

    private boolean isWifiDev = false;//是否是wifi设备
    private boolean isDefenceAreaModule = false;//防区模块

    public static void open(Context context, DeviceCategoryBean categoryBean) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra("category_bean", categoryBean);
        context.startActivity(intent);
    }

    @Override
    public void setDefaultNavigationBarColor() {
        setNavigationBarColor(getResources().getColor(R.color.activity_gray_color));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public void initData() {
        super.initData();
        // Every later method reads categoryBean without a null check, so the extra must be
        // present.
        categoryBean = getIntent().getParcelableExtra("category_bean");

        String typeLimitList = categoryBean.getTypeLimitList();
        // When the limit string is empty, devTypes is left as it is. Otherwise each separated
        // entry is converted by DeviceUtils.toDecDevType and appended.
        if (!TextUtils.isEmpty(typeLimitList)) {
            String[] typeArr = CommonUtils.getSeparatorArr(typeLimitList);

            for (int i = 0; i < typeArr.length; i++) {
                viewModel.devTypes.add(DeviceUtils.toDecDevType(typeArr[i]));
            }
        }

    }

    @Override
    public void initView() {
        linearView.setVisibility(View.GONE);
        binding.tvName.setText(categoryBean.getTypeName());

        try {
            ILogger.i(TAG, "initView: devName = " + viewModel.mDevName);
            // Drops everything from the first ASCII "(" and then from the first full-width "（", so
            // "Switch(2-gang)" becomes "Switch". A name without brackets stays whole, and a null
            // name is caught below.
            viewModel.mDevName = categoryBean.getTypeName().split("\\(")[0];
            viewModel.mDevName = viewModel.mDevName.split("（")[0];
        } catch (Exception e) {
            ILogger.e(TAG, "initView: TypeName = " + categoryBean.getTypeName() + ";error = " + e.getMessage());
        }


        String addsteps = categoryBean.getAddsteps();
        if (!TextUtils.isEmpty(addsteps)) {
            String[] addstepsArr = CommonUtils.getSeparatorArr(addsteps);

            // Clears the layout's existing children so that only one StepView per listed step
            // remains.
            binding.llStep.removeAllViews();
            for (int i = 0; i < addstepsArr.length; i++) {
                StepView stepView = new StepView(this, addstepsArr[i]);
                binding.llStep.addView(stepView);
            }
        }

        String devType = categoryBean.getDevType();
        isWifiDev = DeviceUtils.isWifiDevice(devType);
        isDefenceAreaModule = devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE");
        // Wi-Fi devices and the security module do not join through a gateway. For other devices,
        // the picker row is visible only when the view model reports a sub gateway.
        if (isWifiDev || isDefenceAreaModule) {
            //wifi设备和防区模块没有选择网关
            binding.clSelectGw.setVisibility(View.GONE);
        } else {
            hasSubGateway = viewModel.hasSubGateway();
            binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();

        // A discover-state event records the device and shows the searching message. A result
        // event is shown only when its IEEE address matches the recorded device and it carries at
        // least one child device.
        viewModel.discoverDevice.observe(this,realDeviceBean ->{
            if(realDeviceBean.isDiscover()) {
                addRealDevice = realDeviceBean;
                showDiscoverDialog(addRealDevice);
            } else {
                if(realDeviceBean.getIeeeAddr().equalsIgnoreCase(addRealDevice.getIeeeAddr())) {
                    if(realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() >= 1) {
                        showDiscoverDialog(realDeviceBean);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_check) {
            // Toggles the confirmation that the tv_add branch checks before starting.
            v.setSelected(!v.isSelected());

        } else if (id == R.id.tv_add) {
            //添加设备
            if (!binding.llCheck.isSelected()) {
                showToast("请先确认操作");
                return;
            }

            startAddDevice();

        } else if (id == R.id.tv_gw_name) {
            //选择网关
            endAddDevice();
            SelectGwActivity.open(this, mGatewayUdid, SELECT_GW_REQUEST_CODE);
        }
    }

    /**
     * 开启添加设备
     */
    private void startAddDevice() {
        String devType = categoryBean.getDevType();

        //添加wifi设备
        if (isWifiDev) {
            // Only types starting with YS_CAMERA have a Wi-Fi add path; any other Wi-Fi type does
            // nothing here.
            if (devType.startsWith("YS_CAMERA")) {
                YsAddGuideActivity.open(this, devType);
            }
        } else {
            //添加防区模块（防区报警器）
            if (devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE")) {
                // The security module is read directly instead of opening permit-join.
                viewModel.readExtraInfo();
            } else {
                //开启允许加网
                viewModel.permitJoinOn(mGatewayUdid);
            }
        }
    }

    /**
     * 结束添加设备
     */
    private void endAddDevice() {
        // Undoes startAddDevice, but only the permit-join path has something to stop: it turns
        // join off and ends discovery. The camera and module paths do nothing.
        String devType = categoryBean.getDevType();

        if (isWifiDev) {
            if (devType.startsWith("YS_CAMERA")) {
                return;
            }
        } else {
            if (devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE")) {
                //不操作
            } else {
                viewModel.permitJoinOff();
                viewModel.endDiscover();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Also runs when SelectGwActivity or the camera guide covers this screen, so the user must
        // tap add again to reopen joining.
        endAddDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_GW_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mGatewayUdid = data.getStringExtra("gatewayUdid");
            mGatewayName = data.getStringExtra("gatewayName");
            // A null udid means the user chose random allocation, so the label shows that text
            // instead of a name.
            if (mGatewayUdid == null) {
                binding.tvGwName.setText("随机分配");
            } else {
                binding.tvGwName.setText(mGatewayName);
            }
        }
    }

    private void showDiscoverDialog(RealDeviceBean realDeviceBean) {
        discoverRealDevice = realDeviceBean;
        // For results, the children are counted, minus one when DeviceCreator.isShowFirstDiscover
        // holds for the type. For example, a list of 3 with that flag shows "found 2".
        String message = realDeviceBean.isDiscover() ? "正在搜索挂载设备..." :
                "搜索到" + (DeviceCreator.isShowFirstDiscover(realDeviceBean.getDevType()) ? realDeviceBean.getDeviceList().size() - 1 : realDeviceBean.getDeviceList().size()) + "个挂载设备";
        // The dialog is built and shown once, and later calls only replace its message text.
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(this).cancelable(false)
                    .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            // Cancel only stops discovery; the screen stays open.
                            viewModel.endDiscover();
                        }
                    })
                    .setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(String... data) {
                            viewModel.endDiscover();
                            SaveDeviceActivity.open(AddDeviceActivity.this, discoverRealDevice, false);
                            // Closes this screen once the save screen has been started.
                            finish();
                        }
                    });
            mTipDialog.show();
        }
        mTipDialog.setMessage(message);
    }
}
