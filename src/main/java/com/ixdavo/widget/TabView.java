/*
 * Builds a vertical, centred tab made of a rounded image above a text label, reading size, colour,
 * spacing, image and text from the TabView XML attributes. The constructor first reads every
 * attribute into fields, and createImage and createText then build the two children from those
 * fields. The image is added first, so it sits above the label. After construction, setImageUrl,
 * setTabSrc and setTabText change the existing children in place.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixdavo.base.R;
import com.ixdavo.utils.PixelUtils;

public class TabView extends LinearLayout {

    private RadiusImageView ivTab;
    private TextView tvTab;

    private int imageSize;
    private int textSize;
    private int tabInterval;
    private int tabSrc;
    private String tabText;
    private int cornerRadius;
    private int textColor;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 初始化
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        // The fallbacks here are raw pixels, so an unset size gives a 30 px square image and a 15
        // px text size.
        imageSize = typedArray.getDimensionPixelSize(R.styleable.TabView_tab_image_size, 30);
        textSize = typedArray.getDimensionPixelSize(R.styleable.TabView_tab_text_size, 15);
        // The pixel size goes through PixelUtils.px2sip because TextView.setTextSize(float) reads
        // its argument as sp.
        textSize = PixelUtils.px2sip(context, textSize);
        textColor = typedArray.getColor(R.styleable.TabView_tab_text_color, context.getResources().getColor(R.color.text_level1));
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.TabView_tab_corner_radius, PixelUtils.dip2px(context, 180));
        tabInterval = typedArray.getDimensionPixelSize(R.styleable.TabView_tab_interval, PixelUtils.dip2px(context, 5));
        // This is 0 when tab_src is not set in XML.
        tabSrc = typedArray.getResourceId(R.styleable.TabView_tab_src, 0);
        tabText = typedArray.getString(R.styleable.TabView_tab_text);
        typedArray.recycle();

        createImage(context);
        createText(context);
    }

    private void createImage(Context context) {
        // The null check stops a repeated call from adding a second child.
        if (ivTab == null) {
            ivTab = new RadiusImageView(context);
            ivTab.setCornerRadius(cornerRadius);
            ivTab.setImageResource(tabSrc);
            // 设置容器属性
            LinearLayout.LayoutParams params = new LayoutParams(imageSize, imageSize);
            ivTab.setLayoutParams(params);
            // 添加到容器
            this.addView(ivTab);
        }
    }

    private void createText(Context context) {
        if (tvTab == null) {
            tvTab = new TextView(context);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabText);
            tvTab.setTextColor(textColor);
            tvTab.setTextSize(textSize);
            // Top padding, not a margin, makes the tabInterval gap between the image and the
            // label.
            tvTab.setPadding(0, tabInterval, 0, 0);
            // 设置容器属性
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvTab.setLayoutParams(params);
            // 添加到容器
            this.addView(tvTab);
        }
    }

    /**
     * 设置Image URL
     */
    public void setImageUrl(String imageUrl) {
        // A null or empty URL returns at once and leaves the current image; otherwise Glide loads
        // into ivTab asynchronously.
        if (TextUtils.isEmpty(imageUrl))
            return;
        Glide.with(getContext()).load(imageUrl).into(ivTab);
    }

    /**
     * 设置Image Src
     */
    public void setTabSrc(int tabSrc) {
        // Both views exist from the constructor on, so the guard passes, and the field is updated
        // to match what is shown.
        if (ivTab != null) {
            this.tabSrc = tabSrc;
            ivTab.setImageResource(tabSrc);
        }
    }

    /**
     * 设置TabText
     */
    public void setTabText(String tabText) {
        if (tvTab != null) {
            this.tabText = tabText;
            tvTab.setText(tabText);
        }
    }

}
