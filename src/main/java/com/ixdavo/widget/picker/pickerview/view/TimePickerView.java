/*
 * Inflates the time wheel layout into the picker, configures a WheelTime from the shared options
 * and starts it at the current time. On confirm, it turns the wheels' text time back into a Date
 * for the listener.
 */
package com.ixdavo.widget.picker.pickerview.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Wheels for the time fields the builder's type turns on, confirmed as a Date.
 */
public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_time_pick, contentContainer, false);
        view.findViewById(R.id.view_line1).setVisibility(View.GONE);
        view.findViewById(R.id.view_line2).setVisibility(View.GONE);
        contentContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        wheelTime = new WheelTime(view.findViewById(R.id.timepicker), options.type, Gravity.CENTER, options.textSizeContent, options.textSizeContent);
        wheelTime.setItemsVisible(options.itemsVisibleCount);
        wheelTime.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheelTime.setDividerColor(options.dividerColor);
        wheelTime.isCenterLabel(options.isCenterLabel);
        wheelTime.setCyclic(options.cyclic1);
        // All nulls make every wheel show its unit label.
        wheelTime.setLabels(null, null, null, null, null, null);
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        // Calendar.MONTH is zero-based, which is what WheelTime.setPicker expects.
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    @Override
    protected void onConfirm(View v) {
        if (options.timeSelectListener == null) return;
        try {
            // getTime writes the same pattern that dateFormat parses, so the text becomes a Date
            // in the default time zone.
            options.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), v);
        } catch (ParseException e) {
            // A parse failure is only printed, and the listener is not called.
            e.printStackTrace();
        }
    }
}
