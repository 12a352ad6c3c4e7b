/*
 * A bar that inflates layout_title_bar into itself and fills its navigation and menu containers
 * with buttons built from TitleItems. Each button is an icon or a text, gets its TitleItem's id as
 * its view id, and forwards clicks to one navigation listener or one menu listener. The listener
 * is read when the click happens, so it may be set before or after the buttons are added.
 */
package com.ixdavo.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.base.databinding.LayoutTitleBarBinding;
import com.ixdavo.widget.titlebar.data.TitleItem;

/**
 * Title bar of the screens: navigation buttons on the left, the title in the middle and menu
 * buttons on the right (layout_title_bar). Each button's view id is its TitleItem's id.
 */
public class TitleBar extends FrameLayout {
    private final LayoutTitleBarBinding binding;
    private OnClickListener navigationClickListener;
    private OnClickListener menuClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view, so its title and both containers become
        // children of the bar.
        binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void addNavigation(TitleItem item) {
        binding.layoutNavigation.addView(createItemView(item, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is set is ignored; the listener gets the button
                // itself, whose id tells the items apart.
                if (navigationClickListener != null) navigationClickListener.onClick(v);
            }
        }));
    }

    public void setNavigationClickListener(OnClickListener listener) {
        this.navigationClickListener = listener;
    }

    public void addMenu(TitleItem item) {
        binding.layoutMenu.addView(createItemView(item, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onClick(v);
            }
        }));
    }

    public void setMenuClickListener(OnClickListener listener) {
        this.menuClickListener = listener;
    }

    public void clearMenu() {
        // Only the menu side is cleared; navigation buttons stay.
        binding.layoutMenu.removeAllViews();
    }

    private View createItemView(TitleItem item, OnClickListener listener) {
        // 12 dp of horizontal padding, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        View view;
        // An icon of 0 means a text button.
        if (item.getIcon() != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(item.getIcon());
            view = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(item.getText());
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            // A menu text colour of 0 falls back to the title's current colour.
            textView.setTextColor(item.getMenuTextColor() != 0 ? item.getMenuTextColor() : binding.tvTitle.getCurrentTextColor());
            view = textView;
        }
        view.setId(item.getId());
        view.setPadding(padding, 0, padding, 0);
        // Full-height LinearLayout params, so the padding only widens the tap area sideways.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(listener);
        return view;
    }
}
