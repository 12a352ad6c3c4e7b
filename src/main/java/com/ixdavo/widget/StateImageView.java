package com.ixdavo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView of a tab or switch icon whose look follows its selected state: full colour when
 * selected, faded when not (a selector drawable can also key on state_selected).
 */
public class StateImageView extends AppCompatImageView {

    public StateImageView(Context context) {
        this(context, null);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(isSelected() ? 1f : 0.45f);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.45f);
    }
}
