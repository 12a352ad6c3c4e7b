package com.ixdavo.widget.picker.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Confirm of a time picker: the selected time.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
