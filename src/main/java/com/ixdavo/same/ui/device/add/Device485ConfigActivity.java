/*
 * Lets the user set a 485 device's serial parameters (baud rate, data bits, stop bits, parity) and
 * codes, whether adding it, editing it or working from a template. initData copies the intent
 * extras into the view model. It takes the device name from the template device in template mode
 * and mirrors isEdit into isChangeBusBool before calling loadData. initTitle and initView pick the
 * title, button text, note and code section from those view-model flags. Each parameter dialog
 * lists the options from viewModel.profile and writes the chosen one back to the view model. Going
 * back outside edit mode calls delDev, and finish starts 485 discovery when isDoDiscover is set.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDevice485ConfigBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 485 - 设备设置
 */
public class Device485ConfigActivity extends MBaseActivity<ActivityDevice485ConfigBinding,Device485ConfigViewModel> {
    /**
     * This variant sends no real_device, is_edit or is_template extra, so initData treats the
     * screen as a non-template add with isEdit false.
     */
    public static void open(Context context,String devName,JoinInfo join485Info) {
        Intent intent = new Intent(context, Device485ConfigActivity.class);
        intent.putExtra("dev_name",devName);
        intent.putExtra("join_info",join485Info);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE_TEMPLATE = 0x112;

    /**
     * Result variant: the caller gets requestCode back in onActivityResult. No dev_name is put
     * here, so mDevName stays null unless a template device supplies it.
     */
    public static void open(Activity activity, RealDeviceBean mTemplateRealDevice, JoinInfo join485Info, boolean isEdit, boolean isTemplate, int requestCode) {
        Intent intent = new Intent(activity,Device485ConfigActivity.class);
        intent.putExtra("real_device",mTemplateRealDevice);
        intent.putExtra("join_info",join485Info);
        intent.putExtra("is_edit",isEdit);
        intent.putExtra("is_template",isTemplate);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Same extras as the result variant, but started without expecting a result.
     */
    public static void open(Activity activity, RealDeviceBean mTemplateRealDevice, JoinInfo join485Info, boolean isEdit, boolean isTemplate) {
        Intent intent = new Intent(activity,Device485ConfigActivity.class);
        intent.putExtra("real_device",mTemplateRealDevice);
        intent.putExtra("join_info",join485Info);
        intent.putExtra("is_edit",isEdit);
        intent.putExtra("is_template",isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_485_config;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template",false);
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("real_device");
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit",false);
        viewModel.mDevName = getIntent().getStringExtra("dev_name");
        // In template mode the template device's own name replaces any dev_name extra.
        if (viewModel.isTemplate && viewModel.mTemplateRealDevice != null) {
            viewModel.mDevName = viewModel.mTemplateRealDevice.getDevName();
        }
        // Edit mode turns on the parameter-confirmation layout. initTitle and initView both read
        // isChangeBusBool for this.
        viewModel.isChangeBusBool.set(viewModel.isEdit);
        viewModel.mJoinInfo = getIntent().getParcelableExtra("join_info");

        // Called last, after every intent value is already in the view model.
        viewModel.loadData();
    }

    @Override
    public void initView() {
        initTitle();

        // When the view model reports isNeedDiscover, the code input section is hidden entirely.
        if (viewModel.isNeedDiscover) {
            binding.llCode.setVisibility(View.GONE);
        }
        if (viewModel.isChangeBusBool.get()) {
            binding.tvNote.setText("请确认设备参数与总线参数一致，如不一致请调整设备参数或总线参数。");
        }

    }

    private void initTitle() {
        String str = "";
        // Confirmation mode retitles the screen and labels the button "确定"; otherwise the button
        // reads "下一步" and the title is left unchanged.
        if (viewModel.isChangeBusBool.get()) {
            titleBar.setTitle("参数确认");
            str = "确定";
        } else {
            str = "下一步";
        }
        TitleItem item = new TitleItem(R.id.save,str);
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The et485 text is passed as the first argument and the etCode text as the
                // second, in that order.
                String strCode = binding.et485.getText().toString();
                String strCode485 = binding.etCode.getText().toString();
                viewModel.doNext(strCode,strCode485);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the four parameter rows each open their own choice
        // dialog.
        super.onClick(v);
        if (v.getId() == R.id.ll_rate) {
            showRateDialog();
        } else if (v.getId() == R.id.ll_data) {
            showDataDialog();
        } else if (v.getId() == R.id.ll_stop) {
            showStopDialog();
        } else if (v.getId() == R.id.ll_party) {
            showPartyDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // delDev runs only when not editing, so backing out of an edit leaves the device alone.
        if (!viewModel.isEdit) {
            viewModel.delDev();
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Back presses also reach here through super.onBackPressed, so discovery restarts after
        // any exit while isDoDiscover is set.
        super.finish();
        if (viewModel.isDoDiscover) {
            viewModel.discover485DevList(false);
        }
    }

    private void showRateDialog() {
        // If the profile offers no array or only one value, there is nothing to choose, so a toast
        // is shown instead. For example, {9600} shows the toast, while {9600, 19200} lists "9600"
        // and "19200".
        int[] baudrate = viewModel.profile.getBaudrate();
        if (baudrate == null || baudrate.length <= 1) {
            showToast("无更多可选项");
            return;
        }
        List<MenuItem<Integer>> list = new ArrayList<>();
        for (int i = 0; i < baudrate.length; i++) {
            list.add(new MenuItem<>(baudrate[i] + "", baudrate[i]));
        }
        new ListDialog<Integer>(this,"波特率").setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> data) {
                        // The chosen value goes straight into the view model's field; nothing on
                        // screen is changed directly here.
                        viewModel.mBaudRate.set(data.value);
                    }
                }).show();
    }

    private void showDataDialog() {
        // Same pattern as the baud-rate dialog, applied to data bits.
        int[] databits = viewModel.profile.getDatabits();
        if (databits == null || databits.length <= 1) {
            showToast("无更多可选项");
            return;
        }
        List<MenuItem<Integer>> list = new ArrayList<>();
        for (int i = 0; i < databits.length; i++) {
            list.add(new MenuItem<>(databits[i] + "", databits[i]));
        }
        new ListDialog<Integer>(this,"数据位").setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> data) {
                        viewModel.mDataBits.set(data.value);
                    }
                }).show();
    }

    private void showStopDialog() {
        // Same pattern as the baud-rate dialog, applied to stop bits.
        int[] stopbits = viewModel.profile.getStopbits();
        if (stopbits == null || stopbits.length <= 1) {
            showToast("无更多可选项");
            return;
        }
        List<MenuItem<Integer>> list = new ArrayList<>();
        for (int i = 0; i < stopbits.length; i++) {
            list.add(new MenuItem<>(stopbits[i] + "", stopbits[i]));
        }
        new ListDialog<Integer>(this,"停止位").setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> data) {
                        viewModel.mStopBits.set(data.value);
                    }
                }).show();
    }

    private void showPartyDialog() {
        String[] parity = viewModel.profile.getParity();
        if (parity == null || parity.length <= 1) {
            showToast("无更多可选项");
            return;
        }
        List<MenuItem<String>> list = new ArrayList<>();
        for (int i = 0; i < parity.length; i++) {
            // The label comes from getPartyStr, while the raw parity string is kept as the value
            // stored on selection.
            list.add(new MenuItem<>(viewModel.getPartyStr(parity[i]),parity[i]));
        }
        new ListDialog<String>(this,"检验位").setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int pos, MenuItem<String> data) {
                        viewModel.mParity.set(data.value);
                    }
                }).show();
    }
}
