/*
 * Manages a vertical list of code configuration rows, with a blue add button kept as the last
 * child. Clicking the button appends a row with an automatically chosen channel and then reports
 * the click through OnItemCallback. Each row stores its position, and deleting a row removes it by
 * that position and renumbers the rest. getConfigList reads one bean per row, in row order. Flags
 * and the channel offset are copied into a row only when it is created, so set them before adding
 * rows.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class Code485ConfigView extends LinearLayout {
    /**
     * Offset added to the row count when a channel is picked automatically.
     */
    private int mMinDevCh = 2;
    /**
     * Highest channel handed out by either addConfig overload. Deleting rows does not lower it, so
     * the automatic path does not reuse a deleted row's channel.
     */
    private int mMaxDevCh = -1;

    private boolean isSetInCode = true;
    private boolean isSetOutCode;
    private boolean isAddEnable = true;
    private OnItemCallback mOnItemCallback;

    public Code485ConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setAddView();
    }

    public interface OnItemCallback {
        void onAdd(View view);
    }

    public void setOnItemCallback(OnItemCallback onItemCallback) {
        mOnItemCallback = onItemCallback;
    }

    public Code485ConfigView(Context context) {
        this(context, null);
    }

    public Code485ConfigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only rows created after this call get the new flags; existing rows keep the flags they were
     * built with.
     */
    public void setCodeEnable(boolean setInCode, boolean setOutCode) {
        isSetInCode = setInCode;
        isSetOutCode = setOutCode;
    }

    /**
     * INVISIBLE keeps the button's space in the layout. Passing true only records the flag and
     * does not show the button again.
     */
    public void setAddEnable(boolean addEnable) {
        isAddEnable = addEnable;
        if (!addEnable) {
            // the last child is always the "add" button
            View child = getChildAt(getChildCount() - 1);
            child.setVisibility(View.INVISIBLE);
        }
    }

    public void setMinDevCh(int minDevCh) {
        mMinDevCh = minDevCh;
    }

    /**
     * Runs from the constructor before any row exists, so the button becomes child 0. It stays
     * last because rows are inserted at count - 1.
     */
    private void setAddView() {
        TextView view = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                PixelUtils.dip2px(getContext(), 46)
        );
        params.setMargins(PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60),
                PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60));
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.shape_button_blue);
        view.setText("新增设备");
        view.setTextSize(15);
        view.setTextColor(Color.WHITE);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addConfig();
                // The row is added before the callback runs, so the listener already sees it in
                // getConfigList.
                mOnItemCallback.onAdd(v);

            }
        });
        addView(view);
    }

    public void addConfig() {
        // The new channel is the row count shifted by mMinDevCh, kept above every channel already
        // given out; with mMinDevCh 2 and three rows, the next row gets channel 5.
        int devCh = getChildCount() - 1;
        addConfig(Math.max(devCh + mMinDevCh, mMaxDevCh + 1));
    }

    /**
     * An explicit channel also raises mMaxDevCh, so later automatic channels stay above it. For
     * example, after addConfig(10) on an empty list, the next automatic row gets max(1 + 2, 11) =
     * 11.
     */
    public void addConfig(int devCh) {
        int count = getChildCount();
        mMaxDevCh = Math.max(mMaxDevCh, devCh);

        Code485ConfigItemView itemView = new Code485ConfigItemView(getContext());
        itemView.setCodeEnable(isSetInCode, isSetOutCode);
        // insert before the trailing "add" button
        int index = count - 1;
        itemView.setIndex(index);
        itemView.setDevCh(devCh);
        // The row's in and out codes both start equal to its position.
        itemView.setCode(index, index);
        itemView.setOnItemDeleteCallback(new Code485ConfigItemView.OnItemDeleteCallback() {
            @Override
            public void onDelete(View view) {
                // The index is read at delete time rather than captured, because earlier deletions
                // shift rows up and updateIndex keeps each stored index current.
                int index = itemView.getIndex();
                removeViewAt(index);
                updateIndex();
            }
        });
        addView(itemView, index);
    }


    private void updateIndex() {
        if (getChildCount() > 1) {
            for (int i = 0; i < getChildCount() - 1; i++) {
                try {
                    Code485ConfigItemView itemView = (Code485ConfigItemView) getChildAt(i);
                    itemView.setIndex(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when only the button is present.
     */
    public List<CodeConfigBean> getConfigList() {
        int count = this.getChildCount();
        if (count <= 1) {
            return null;
        }
        List<CodeConfigBean> list = new ArrayList<>();
        for (int i = 0; i < count - 1; i++) {
            Code485ConfigItemView itemView = (Code485ConfigItemView) this.getChildAt(i);
            list.add(itemView.getCodeConfigBean());
        }
        return list;
    }


}
