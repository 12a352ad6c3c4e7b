/*
 * Shows a drop-down list of PopupBean rows below an anchor view. The fluent setters only store
 * settings, and show reads them when it first builds the PopupWindow. That window is then reused,
 * so most settings must be made before the first show. createItem builds one clickable row per
 * bean, and a click reports the row to the listener and dismisses the popup. setAlpha dims an
 * Activity host by adding a black overlay to its decor view on show and removing it on dismiss.
 */
package com.ixdavo.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;
import com.ixdavo.utils.PixelUtils;

import java.util.List;

public class PopupListView {

    private PopupWindow popupWindow;
    private Context context;
    private List<PopupBean> list;
    private OnPopupItemClickListener onPopupItemClickListener;
    private int listBg;
    /**
     * Dimming happens only when this is true and the context is an Activity.
     */
    private boolean isAlpha = true;
    /**
     * Black overlay in the decor view; it is non-null only while attached.
     */
    private View alphaView;
    /**
     * When true, iv_top is shown and 13 dp is taken off the offset.
     */
    private boolean isHorn = true;
    private ImageView iv_top;
    private boolean touchable = true;
    /**
     * When true, the list is given the anchor's width.
     */
    private boolean isMarch = false;
    private boolean isShowCenter = false;
    /**
     * Icon size in pixels; 0 keeps the 20 dp default.
     */
    private int imageSize;
    private LinearLayout llList;
    /**
     * Right padding of the popup, in dp.
     */
    private int offset = 20;

    public PopupListView(Activity context) {
        this.context = context;
    }

    public PopupListView(Context context) {
        this.context = context;
    }

    public PopupListView setData(List<PopupBean> list) {
        this.list = list;
        return this;
    }

    public void show(View anchorView) {
        // The window is built only once, so later changes to layout settings such as list, offset,
        // isHorn or listBg have no effect.
        if (popupWindow == null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.popup_list_layout, null);
            LinearLayout ll_popup = layout.findViewById(R.id.ll_popup);
            if (isHorn) {
                // The offset field itself is changed; for example, 20 becomes 7 dp.
                offset = offset - 5 - 8;
            }
            ll_popup.setPadding(0, 0, PixelUtils.dip2px(context, offset), 0);
            iv_top = layout.findViewById(R.id.iv_top);
            iv_top.setVisibility(isHorn ? View.VISIBLE : View.GONE);
            llList = layout.findViewById(R.id.ll_list);
            llList.setOrientation(LinearLayout.VERTICAL);
            // A null or empty list gives a popup with no rows.
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    PopupBean mBean = list.get(j);
                    createItem(llList, j, mBean, j == list.size() - 1);
                }
            }

            if (isMarch) {
                // This uses the anchor's current width, which is 0 if the anchor has not been laid
                // out yet.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(anchorView.getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT);
                llList.setLayoutParams(layoutParams);
            }
            if (listBg != 0) {
                llList.setBackgroundResource(listBg);
            }
            popupWindow = new PopupWindow(layout, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true) {
                @Override
                public void showAsDropDown(View anchor, int xoff, int yoff) {
                    // On API 24 and above, the height is set to the space between the anchor's
                    // visible bottom and the screen bottom. For example, a 1920 px screen and an
                    // anchor bottom at 300 give 1620.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect rect = new Rect();
                        anchor.getGlobalVisibleRect(rect);
                        int windowHeight = anchor.getResources().getDisplayMetrics().heightPixels;
                        setHeight(windowHeight - rect.bottom);
                        super.showAsDropDown(anchor, xoff, yoff);
                    } else {
                        super.showAsDropDown(anchor, xoff, yoff);
                    }
                }
            };
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Since the overlay exists while shown, this call removes it rather than
                    // dimming.
                    setAlpha(1f);
                }
            });
            setOutsideTouch(popupWindow);
            // A touch handled by the root layout rather than by a row dismisses the popup;
            // returning false leaves the event unconsumed.
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
        }

        if (!popupWindow.isShowing()) {
            // This adds the overlay at alpha 0.5; the matching removal happens in the dismiss
            // listener.
            setAlpha(0.5f);
            if (isShowCenter) {
                // Measuring with UNSPECIFIED gives the list's natural width. For example, a 400 px
                // anchor and a 200 px list give an x offset of 100.
                llList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int xoffset = anchorView.getWidth() / 2 - llList.getMeasuredWidth() / 2;
                popupWindow.showAsDropDown(anchorView, xoffset, 0);
            } else {
                popupWindow.showAsDropDown(anchorView);
            }
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setOutsideTouch(PopupWindow popupWindow) {
        // Only false changes anything; the default true leaves the PopupWindow's own touch
        // settings.
        if (!touchable) {
            popupWindow.setOutsideTouchable(touchable);
            popupWindow.setTouchable(false);
        }
    }

    /**
     * Adds one horizontal row to ll_list with an optional icon and an optional label.
     */
    private void createItem(LinearLayout ll_list, final int position, final PopupBean mBean, boolean isLast) {
        int bottomMargin = PixelUtils.dip2px(context, 5F);
        int padding = PixelUtils.dip2px(context, 10F);
        int imageRightMargin = PixelUtils.dip2px(context, 12F);
        int imageSizePx = PixelUtils.dip2px(context, 20F);
        if (imageSize != 0) {
            imageSizePx = imageSize;
        }
        LinearLayout layoutItem = new LinearLayout(context);
        layoutItem.setOrientation(LinearLayout.HORIZONTAL);
        layoutItem.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The last row gets no bottom margin, so the 5 dp gaps fall only between rows.
        if (!isLast) {
            layoutParams.bottomMargin = bottomMargin;
        }
        layoutItem.setLayoutParams(layoutParams);
        layoutItem.setPadding(padding, padding, padding, padding);
        ll_list.addView(layoutItem);

        //添加图标
        if (mBean.getSrc() > 0) {
            // A row gets an icon only for a resource id above 0, so a bean built from a name alone
            // shows only text.
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(mBean.getSrc());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageSizePx, imageSizePx);
            if (!TextUtils.isEmpty(mBean.getName())) {
                // The gap is added only when a label follows the icon.
                imageParams.rightMargin = imageRightMargin;
            }
            imageView.setLayoutParams(imageParams);
            layoutItem.addView(imageView);
        }

        //添加文字
        if (!TextUtils.isEmpty(mBean.getName())) {
            TextView textView = new TextView(context);
            textView.setText(mBean.getName());
            textView.setTextSize(14);
            // Selected rows use the blue color and other rows use text_level1.
            textView.setTextColor(ContextCompat.getColor(context, mBean.isSelected() ? R.color.blue : R.color.text_level1));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(textParams);
            layoutItem.addView(textView);
        }

        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopupItemClickListener != null) {
                    // The position is the bean's index in list, captured when the row was built.
                    onPopupItemClickListener.onItemClick(position, mBean);
                }
                // The popup is dismissed even when no listener is set.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Receives the index and bean of the clicked row.
     */
    public interface OnPopupItemClickListener {
        void onItemClick(int position, PopupBean bean);
    }

    public PopupListView isHorn(boolean isHorn) {
        this.isHorn = isHorn;
        return this;
    }

    public PopupListView isAlpha(boolean isAlpha) {
        this.isAlpha = isAlpha;
        return this;
    }

    public PopupListView isMarch(boolean isMarch) {
        this.isMarch = isMarch;
        return this;
    }

    public PopupListView isShowCenter(boolean isShowCenter) {
        this.isShowCenter = isShowCenter;
        return this;
    }

    public PopupListView setImageSize(int imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    public PopupListView setOutsideTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * This toggles the overlay: it adds one when none exists and removes it otherwise. Correct
     * behavior depends on show and dismiss alternating.
     */
    private void setAlpha(float alph) {
        if (context instanceof Activity && isAlpha) {
            Activity activity = (Activity) context;
            if (alphaView == null) {
                alphaView = new View(activity);
                alphaView.setBackgroundColor(Color.BLACK);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                alphaView.setLayoutParams(mParams);
                ((ViewGroup) activity.getWindow().getDecorView()).addView(alphaView);
                // The overlay is a black view at 1 - alph; 0.5 gives a half-transparent black
                // layer.
                alphaView.setAlpha(1 - alph);
            } else {
                ((ViewGroup) activity.getWindow().getDecorView()).removeView(alphaView);
                alphaView = null;
            }
        }
    }

    /**
     * Offset in dp, used as the popup's right padding.
     */
    public PopupListView setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public PopupListView setOffsetPx(int offsetP) {
        // The pixel value is converted to dp, because show turns offset back into pixels with
        // dip2px.
        this.offset = PixelUtils.px2dip(context, offsetP);
        return this;
    }

    /**
     * Drawable resource id for the list background; 0 keeps the layout's own background.
     */
    public PopupListView setListBg(int listBg) {
        this.listBg = listBg;
        return this;
    }

    public PopupListView setOnPopupItemClickListener(OnPopupItemClickListener onPopupItemClickListener) {
        this.onPopupItemClickListener = onPopupItemClickListener;
        return this;
    }
}
