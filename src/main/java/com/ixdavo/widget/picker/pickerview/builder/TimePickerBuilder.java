package com.ixdavo.widget.picker.pickerview.builder;

import android.content.Context;

import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;
import com.ixdavo.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.ixdavo.widget.picker.pickerview.view.TimePickerView;

/**
 * Builds a TimePickerView: wheels for the time fields that setType turns on.
 */
public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(new PickerOptions(context));
        options.timeSelectListener = listener;
    }

    /**
     * @param type which of year, month, day, hour, minute, second get a wheel
     */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic1 = cyclic;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
