package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixdavo.bean.db.task.BaseDevTask;

/**
 * An action editor of SetActionActivity: a vertical panel built from one device task's JSON.
 * loadViewDelay runs once the panel is attached and laid out, getTask returns the edited task.
 */
public abstract class BaseActionView extends LinearLayout {
    public BaseActionView(Context context, String taskInfo) {
        super(context);
        setOrientation(VERTICAL);
        post(this::loadViewDelay);
    }

    public abstract BaseDevTask getTask();

    public abstract void loadViewDelay();
}
