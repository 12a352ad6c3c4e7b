package com.ixdavo.widget.picker.wheelview.interfaces;

/**
 * An item that tells the wheel the text to show for it. Items without it show toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
