/*
 * A full-width dialog anchored to the bottom of the screen that lets the user pick a repeat cycle
 * and returns it as an array of day tokens. The choices are never, every day, workdays, weekend,
 * or a custom set of weekdays. The constructor maps the incoming cycle to one of these options and
 * marks its row as selected. Clicks then change the selected flags on the views, and those flags
 * hold the current pick. When the user submits, submit reads the flags in a fixed priority order
 * and builds the array it passes to the registered callback.
 */
package com.ixdavo.same.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.DialogRepeatBinding;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class RepeatDialog extends Dialog implements View.OnClickListener {
    private DialogRepeatBinding binding;

    private OnPickCallback onPickCallback;
    private String[] cycle;

    public RepeatDialog(Context context, String[] cycle) {
        super(context, R.style.RepeatDialogStyle);
        // Inflates through data binding and gives the dialog to the binding, so layout expressions
        // can refer to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_repeat, null, false);
        binding.setDialog(this);
        this.setContentView(binding.getRoot());

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the width to the full screen width and gravity to bottom, so the dialog shows as a
        // bottom sheet.
        layoutParams.width = PixelUtils.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        // Codes 1 to 4 select a preset row. Any other code falls through to custom, where each
        // known token lights its chip. For example, {"Mon","Wed"} selects tvWeek1 and tvWeek3, and
        // unknown tokens are ignored.
        switch (TimeHelper.getCycleType(cycle)) {
            case 1:
                binding.llNever.setSelected(true);
                break;
            case 2:
                binding.llEveryday.setSelected(true);
                break;
            case 3:
                binding.llWorkday.setSelected(true);
                break;
            case 4:
                binding.llWeekend.setSelected(true);
                break;
            default:
                binding.llCustom.setSelected(true);
                for (String day : cycle) {
                    if ("Mon".equals(day)) binding.tvWeek1.setSelected(true);
                    if ("Tues".equals(day)) binding.tvWeek2.setSelected(true);
                    if ("Wed".equals(day)) binding.tvWeek3.setSelected(true);
                    if ("Thur".equals(day)) binding.tvWeek4.setSelected(true);
                    if ("Fri".equals(day)) binding.tvWeek5.setSelected(true);
                    if ("Sat".equals(day)) binding.tvWeek6.setSelected(true);
                    if ("Sun".equals(day)) binding.tvWeek7.setSelected(true);
                }
                break;
        }
    }

    /**
     * Clears only the five option rows. The weekday chips keep their state.
     */
    private void hideAll() {
        binding.llNever.setSelected(false);
        binding.llEveryday.setSelected(false);
        binding.llWorkday.setSelected(false);
        binding.llWeekend.setSelected(false);
        binding.llCustom.setSelected(false);
    }

    /**
     * Clears every child of clWeek, which holds the weekday chips.
     */
    private void hideAllWeek() {
        for (int i = 0; i < binding.clWeek.getChildCount(); i++) {
            binding.clWeek.getChildAt(i).setSelected(false);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        // The custom row keeps the chips as they are. A preset row clears them. Any other id, such
        // as a weekday chip, switches to custom and toggles that chip.
        switch (v.getId()) {
            case R.id.tv_submit:
                // Dismissing first does not lose the pick, because submit reads the selected flags
                // still held by the views.
                dismiss();
                submit();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_custom:
                hideAll();
                v.setSelected(true);
                break;
            case R.id.ll_never:
            case R.id.ll_everyday:
            case R.id.ll_workday:
            case R.id.ll_weekend:
                hideAll();
                hideAllWeek();
                v.setSelected(true);
                break;
            default:
                hideAll();
                binding.llCustom.setSelected(true);
                v.setSelected(!v.isSelected());
                break;
        }
    }

    /**
     * Does nothing when no callback is set. Rows are checked in priority order, and custom is the
     * fallback. A custom pick with no chips selected gives an empty array, the same result as
     * never. Days always come out Mon to Sun, whatever the click order.
     */
    public void submit() {
        if (onPickCallback != null) {
            if (binding.llNever.isSelected()) {
                cycle = new String[]{};
            } else if (binding.llEveryday.isSelected()) {
                cycle = new String[]{"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};
            } else if (binding.llWorkday.isSelected()) {
                cycle = new String[]{"Mon", "Tues", "Wed", "Thur", "Fri"};
            } else if (binding.llWeekend.isSelected()) {
                cycle = new String[]{"Sat", "Sun"};
            } else {
                List<String> week = new ArrayList<>();
                if (binding.tvWeek1.isSelected()) week.add("Mon");
                if (binding.tvWeek2.isSelected()) week.add("Tues");
                if (binding.tvWeek3.isSelected()) week.add("Wed");
                if (binding.tvWeek4.isSelected()) week.add("Thur");
                if (binding.tvWeek5.isSelected()) week.add("Fri");
                if (binding.tvWeek6.isSelected()) week.add("Sat");
                if (binding.tvWeek7.isSelected()) week.add("Sun");
                // Copies the collected days into an array of exactly the same size.
                cycle = new String[week.size()];
                for (int i = 0; i < week.size(); i++) {
                    cycle[i] = week.get(i);
                }
            }
            onPickCallback.callback(cycle);
        }
    }

    //回调-----------------------------------------------------------------------------------------

    public RepeatDialog setOnPickCallback(OnPickCallback callback) {
        this.onPickCallback = callback;
        return this;
    }

    /**
     * Receives the chosen day tokens. An empty array means no repeat.
     */
    public interface OnPickCallback {
        void callback(String[] cycle);
    }
}
