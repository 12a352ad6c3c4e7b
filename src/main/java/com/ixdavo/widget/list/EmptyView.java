/*
 * Placeholder that a list shows when it has no items: it inflates a layout with an image, a
 * message and an optional action label. setEmptyType picks the message and the action's visibility
 * from the EMPTY_TYPE_OF constants. A click on the action label goes to the OnEmptyDoListener when
 * one is set, and the view itself consumes every touch.
 */
package com.ixdavo.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.LayoutEmptyBinding;

public class EmptyView extends RelativeLayout {

    private LayoutEmptyBinding binding;

    /**
     * 1是无设备, 2是无定时, 0是无数据
     */
    public static final int EMPTY_TYPE_OF_NETWORK = -1;//无网络
    public static final int EMPTY_TYPE_OF_DEFAULT = 0;//默认
    public static final int EMPTY_TYPE_OF_DEVICE = 1;//无设备
    public static final int EMPTY_TYPE_OF_TIME = 2;//无定时
    public static final int EMPTY_TYPE_OF_BUTTON = 3;//无按键

    public EmptyView(Context context) {
        this(context,null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaches the inflated layout directly to this RelativeLayout, so the binding's views
        // become children of this view and every setter can use them right after construction.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_empty, this,true);

        // The action starts hidden, and type 0 then sets only the default message, leaving that
        // visibility unchanged.
        binding.tvEmptyDo.setVisibility(GONE);
        setEmptyType(0);

        binding.tvEmptyDo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setOnEmptyDoListener is called are ignored.
                if (onEmptyDoListener != null) {
                    onEmptyDoListener.emptyDo();
                }
            }
        });
    }

    /**
     * DEFAULT and NETWORK replace only the message and leave the action label as it was, DEVICE
     * hides the label, and TIME and BUTTON show it; BUTTON reuses the DEVICE message. Any other
     * value changes nothing.
     */
    public void setEmptyType(int type) {
        switch (type) {
            case EMPTY_TYPE_OF_DEFAULT:
                binding.tvEmpty.setText("此处空空如也...");
                break;
            case EMPTY_TYPE_OF_NETWORK:
                binding.tvEmpty.setText("网络状况不太好...");
                break;
            case EMPTY_TYPE_OF_DEVICE:
                binding.tvEmpty.setText("小狄没找到任何设备哦...");
                binding.tvEmptyDo.setVisibility(GONE);
                break;
            case EMPTY_TYPE_OF_TIME:
                binding.tvEmpty.setText("小狄没找到任何定时操作哦...");
                binding.tvEmptyDo.setVisibility(VISIBLE);
                break;
            case EMPTY_TYPE_OF_BUTTON:
                binding.tvEmpty.setText("小狄没找到任何设备哦...");
                binding.tvEmptyDo.setVisibility(VISIBLE);
                break;
                default:
                    break;
        }
    }

    public void setEmptyImage(@DrawableRes int emptySrc) {
        binding.ivEmpty.setImageResource(emptySrc);
    }

    public void setEmptyText(String emptyText) {
        binding.tvEmpty.setText(emptyText);
    }

    public void setEmpty(String emptyText,@DrawableRes int emptySrc) {
        binding.tvEmpty.setText(emptyText);
        binding.ivEmpty.setImageResource(emptySrc);
    }

    public void setEmptyDo(String emptyText) {
        binding.tvEmptyDo.setText(emptyText);
    }

    /********************************************************************************************/
    /**
     * empty点击回调
     */
    public interface OnEmptyDoListener {
        void emptyDo();
    }

    private OnEmptyDoListener onEmptyDoListener;

    public void setOnEmptyDoListener(OnEmptyDoListener onEmptyDoListener) {
        this.onEmptyDoListener = onEmptyDoListener;
    }

    /********************************************************************************************/

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch, so taps on the placeholder do not reach the parent or the views
        // underneath.
        return true;
    }
}
