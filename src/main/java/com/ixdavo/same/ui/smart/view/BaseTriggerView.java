package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixdavo.bean.db.condition.BaseDevCondition;

/**
 * A trigger editor of SetTriggerActivity: a vertical panel built from one device condition's JSON.
 * loadView runs once the subclass has inflated its layout, getCondition returns the edited
 * condition.
 */
public abstract class BaseTriggerView extends LinearLayout {
    public BaseTriggerView(Context context, String conditionInfo) {
        super(context);
        setOrientation(VERTICAL);
        post(this::loadView);
    }

    public abstract BaseDevCondition getCondition();

    public abstract void loadView();
}
