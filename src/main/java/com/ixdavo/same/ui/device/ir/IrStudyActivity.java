/*
 * Lets the user learn, test, name, save or delete a single IR key for a device. The launching
 * screen passes the device and, when editing, an already learned key as parcelable extras.
 * initData hands both to the view model, whose studyKey then decides whether the title bar shows a
 * delete action and what name fills the text field. Button clicks are forwarded to the view model.
 * Deleting removes the key from the shared IrStudyData store and then closes the screen.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrStudyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrStudyViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrStudyActivity extends MBaseActivity<ActivityIrStudyBinding, IrStudyViewModel> {

    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, IrStudyActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    /**
     * Variant used for an already learned key; the extra "study_key" is what makes
     * viewModel.studyKey non-null and turns the screen into edit mode.
     */
    public static void open(Context context, DeviceBean deviceBean, IrStudyKeyBean studyKeyBean) {
        Intent intent = new Intent(context, IrStudyActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("study_key", studyKeyBean);
        context.startActivity(intent);
    }

    //--------------------------生命周期----------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the name field is reset each time the screen comes back: to the
        // stored key name, or to empty text for a new key.
        if (viewModel.studyKey != null) {
            binding.etKeyName.setText(viewModel.studyKey.getKeyName());
        } else {
            binding.etKeyName.setText("");
        }
    }

    //----------------------------父类方法实现-------------------------------------
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_study;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean deviceBean = getIntent().getParcelableExtra("device_bean");
        IrStudyKeyBean studyKey = getIntent().getParcelableExtra("study_key");
        viewModel.loadData(deviceBean, studyKey);
    }

    @Override
    public void initView() {
        initTitle();
    }

    //----------------------------私有方法-------------------------------------
    private void initTitle() {
        // Edit mode only: a learned key gets a red delete menu, while a new key gets an empty
        // menu.
        if (viewModel.studyKey != null) {
            //已保存键值
            TitleItem item = new TitleItem(R.id.delete, "删除");
            item.setMenuTextColor(getResources().getColor(R.color.red));
            titleBar.addMenu(item);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除键值
                    IrStudyData.removeKey(viewModel.studyKey);
                    // Closes right after removing, because the key this screen edits is no longer
                    // in the shared store.
                    finish();
                }
            });
        } else {
            titleBar.clearMenu();
        }
    }

    //-------------------------------事件回调-------------------------------
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_study) {
            //开始学习
            viewModel.irStudy(binding.mlStudy);
        } else if (id == R.id.iv_test) {
            //测试
            viewModel.ctrlIrStudyKey();
        } else if (id == R.id.tv_no_save) {
            viewModel.noSave(binding.mlStudy);
        } else if (id == R.id.tv_save) {
            //保存
            viewModel.save(binding.etKeyName.getText().toString());
        }
    }
}
