package com.ixdavo.widget.picker.pickerview.listener;

import android.view.View;

/**
 * Confirm of an options picker: the selected index of each wheel (0 for a wheel not shown).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
