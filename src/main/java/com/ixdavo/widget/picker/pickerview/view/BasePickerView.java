/*
 * Builds its overlay view tree once in the constructor, then attaches it to the activity's decor
 * view in show and detaches it in dismiss. Whether the picker is showing is simply whether that
 * tree has a parent. The confirm button calls the subclass's onConfirm and the cancel button calls
 * the optional cancel listener, each followed by dismiss. Subclasses fill contentContainer in
 * their own constructors, after this one has run.
 */
package com.ixdavo.widget.picker.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;

/**
 * A picker shown over the bottom of its activity's window: a top bar (cancel, title, confirm)
 * above the wheels that subclasses put into contentContainer. Tapping outside dismisses it.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout contentContainer;
    /**
     * Full-window backdrop behind the panel; a tap on it closes the picker.
     */
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x66000000);
        // The backdrop consumes taps, so touches do not reach the activity's views underneath
        // while the picker is shown.
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        // A clickable panel consumes taps on itself, so those taps do not fall through to the
        // backdrop and close the picker.
        panel.setClickable(true);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(panel, panelParams);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(options.textContentCancel, 0xFF666666);
        cancel.setOnClickListener(v -> {
            // The listener is read at tap time, so one set on the shared options after
            // construction still runs.
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = barText(options.textContentTitle, 0xFF222222);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(options.textContentConfirm, 0xFF2F7BF6);
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        topBar.addView(cancel);
        // Zero width with weight 1 gives the title all the space between the two buttons.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(confirm);
        panel.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.setPadding(0, dp(8), 0, dp(16));
        panel.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView barText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(dp(16), 0, dp(16), 0);
        textView.setBackgroundColor(Color.TRANSPARENT);
        return textView;
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44, plus 0.5 gives 44.5, which
        // truncates to 44.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The confirm button was tapped: report the selection.
     */
    protected abstract void onConfirm(View v);

    public void show() {
        // Android rejects adding a view that already has a parent, so a picker that is already
        // shown is left as it is.
        if (isShowing()) return;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        ViewGroup decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
        // The decor view covers the whole window, so the overlay sits above all of the activity's
        // content.
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // Does nothing when the picker is not shown.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
