/*
 * Edits a security sensor trigger. A SecurityCondition parsed from the JSON holds an arm-state
 * index and a value index, and the pickers change them. loadView chooses the labels by device type
 * and must run before either dialog, since both pickers read the arrays it fills. Door and window
 * sensors also show the open/closed value row; every other sensor has that row hidden, with its
 * value fixed at 1.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutTriggerSecurityBinding;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.Arrays;

public class SecurityTriggerView extends BaseTriggerView {

    private LayoutTriggerSecurityBinding binding;
    private SecurityCondition condition;
    /**
     * Labels indexed by the condition's state, so the state must be 0 or 1.
     */
    private String[] states;
    private String valuesTitle;
    /**
     * Set only for door and window sensors; otherwise it stays null and the value row stays
     * hidden.
     */
    private String[] values;

    public SecurityTriggerView(Context context, String condition) {
        super(context, condition);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_security, this, true);
        this.condition = JSON.parseObject(condition, SecurityCondition.class);
        binding.llValue.setVisibility(View.GONE);

        binding.llState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateDialog();
            }
        });

        binding.llValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showValueDialog();
            }
        });
    }

    @Override
    public BaseDevCondition getCondition() {
        return condition;
    }

    @Override
    public void loadView() {
        if (DeviceUtils.isDoorSensor(condition.getDevType()) || DeviceUtils.isWindowSensor(condition.getDevType())) {
            valuesTitle = "开合状态";
            states = new String[]{"撤防", "布防"};
            values = new String[]{"关闭", "开启"};
            binding.llValue.setVisibility(View.VISIBLE);
        } else if (DeviceUtils.isIRCurtainSensor(condition.getDevType()) || DeviceUtils.isIrSensor(condition.getDevType())) {
            condition.setValue(1);
            states = new String[]{"撤防有人时", "布防有人时"};
            binding.llValue.setVisibility(View.GONE);
        } else {
            condition.setValue(1);
            states = new String[]{"撤防", "布防"};
            binding.llValue.setVisibility(View.GONE);
        }
        // State and value are used directly as array indexes; for example state 1 shows the second
        // label.
        binding.tvState.setText(states[condition.getState()]);
        if (values != null) {
            binding.tvValue.setText(values[condition.getValue()]);
        }
        // valuesTitle is null for every sensor except door and window sensors, so the title stays
        // empty.
        binding.tvValueTitle.setText(valuesTitle);
    }

    public void showStateDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(getContext(), "布撤防状态");

        dialog.getPicker().setPicker(Arrays.asList(states));
        // Preselects the current state so the picker opens on it; option1 comes back as the new
        // index.
        dialog.getPicker().setSelectOptions(condition.getState());

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                condition.setState(option1);
                binding.tvState.setText(states[option1]);
            }
        });

        dialog.show();
    }

    public void showValueDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(getContext(), valuesTitle);

        dialog.getPicker().setPicker(Arrays.asList(values));
        dialog.getPicker().setSelectOptions(condition.getValue());

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                condition.setValue(option1);
                binding.tvValue.setText(values[option1]);
            }
        });

        dialog.show();
    }
}
