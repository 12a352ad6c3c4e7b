package com.ixdavo.widget.picker.pickerview.listener;

/**
 * Called each time a wheel of a WheelTime stops on another value.
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
