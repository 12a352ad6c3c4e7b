package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A block of the device saving screens that edits one bean: setData stores it and redraws the
 * block through refreshUI, getData hands the edited bean back.
 */
public abstract class BaseParamView<T> extends LinearLayout {

    protected Context context;
    protected T data;

    public BaseParamView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public void setData(T data) {
        this.data = data;
        refreshUI();
    }

    public T getData() {
        return data;
    }

    public abstract void refreshUI();
}
