/*
 * Lets the user pick four communication parameters (rate, data bit, stop bit and check bit) from
 * lists held by RtuParamSetViewModel. Each row click opens a picker dialog over one list. A pick
 * writes the chosen index into the matching view-model field and shows the list entry in that row.
 * The title bar's save item then calls viewModel.saveSet, which acts on whatever indices were
 * picked.
 */
package com.ixdavo.same.ui.device.rtu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityRtuParamSetBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.rtu.vm.RtuParamSetViewModel;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class RtuParamSetActivity extends MBaseActivity<ActivityRtuParamSetBinding, RtuParamSetViewModel> {

    private DeviceBean deviceBean;

    /**
     * Launch entry point. The DeviceBean travels as a parcelable extra under "device_bean", the
     * same key initData reads back.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, RtuParamSetActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rtu_param_set;
    }

    @Override
    public void initData() {
        super.initData();
        // The key must match open(). If the screen is started without that extra, this field stays
        // null.
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        initTitle();
    }

    /**
     * Adds one menu item with id R.id.save and routes the title bar's menu clicks to saveSet; the
     * listener does not check which item was tapped.
     */
    private void initTitle() {
        TitleItem menuItem = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(menuItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.saveSet();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_rate: {
                showRateDialog();
                break;
            }
            case R.id.layout_data_bit: {
                showDataBitDialog();
                break;
            }
            case R.id.layout_stop_bit: {
                showStopBitDialog();
                break;
            }
            case R.id.layout_check_bit: {
                showCheckBitDialog();
                break;
            }
        }
    }

    /**
     * Only the first wheel index is used, and the index is stored rather than the rate text.
     * Picking the third entry sets baudRate to 2 and shows baudRateList.get(2) in tvRate.
     */
    private void showRateDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(this, "选择波特率");
        dialog.getPicker().setPicker(viewModel.baudRateList);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int optionIndex1, int optionIndex2, int optionIndex3) {
                viewModel.baudRate = optionIndex1;
                // String.valueOf turns the entry into text; the other three pickers pass the entry
                // directly.
                binding.tvRate.setText(String.valueOf(viewModel.baudRateList.get(optionIndex1)));
            }
        }).show();
    }

    /**
     * Same pattern as the rate picker: dataBits holds the position in dataBitsList.
     */
    private void showDataBitDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(this, "选择数据位");
        dialog.getPicker().setPicker(viewModel.dataBitsList);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int optionIndex1, int optionIndex2, int optionIndex3) {
                viewModel.dataBits = optionIndex1;
                binding.tvDataBit.setText(viewModel.dataBitsList.get(optionIndex1));
            }
        }).show();
    }

    /**
     * stopBits holds the position in stopBitsList, not the shown value.
     */
    private void showStopBitDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(this, "选择停止位");
        dialog.getPicker().setPicker(viewModel.stopBitsList);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int optionIndex1, int optionIndex2, int optionIndex3) {
                viewModel.stopBits = optionIndex1;
                binding.tvStopBit.setText(viewModel.stopBitsList.get(optionIndex1));
            }
        }).show();
    }

    /**
     * parity holds the position in parityList, and the label text is taken from that same list.
     */
    private void showCheckBitDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(this, "选择检验位");
        dialog.getPicker().setPicker(viewModel.parityList);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int optionIndex1, int optionIndex2, int optionIndex3) {
                viewModel.parity = optionIndex1;
                binding.tvParity.setText(viewModel.parityList.get(optionIndex1));
            }
        }).show();
    }
}
