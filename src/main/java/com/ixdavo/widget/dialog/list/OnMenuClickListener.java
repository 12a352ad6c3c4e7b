package com.ixdavo.widget.dialog.list;

/**
 * Click on a row of ListDialog or SheetDialog: its position and its menu item.
 */
public interface OnMenuClickListener<T> {
    void onClick(int position, MenuItem<T> item);
}
