/*
 * Holds the single PickerOptions that a builder fills in and hands to the picker it builds. Each
 * setter writes one field and returns the builder typed as its subclass, so calls chain without
 * casts. The picker reads most of these fields in its constructor, so most settings must be made
 * before build.
 */
package com.ixdavo.widget.picker.pickerview.builder;

import android.view.View;

import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;

/**
 * The settings both picker builders share; each setter returns the concrete builder.
 */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    /**
     * The same object the built picker keeps. A change made after build shows only where the
     * picker reads the field later, as with the cancel listener, which is read at tap time.
     */
    protected final PickerOptions options;

    protected BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    public B setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        // The unchecked cast matches because both builders here declare their own class as B.
        return (B) this;
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return (B) this;
    }

    public B isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return (B) this;
    }

    public B setTitleText(String title) {
        options.textContentTitle = title;
        return (B) this;
    }

    public B setContentTextSize(int textSize) {
        options.textSizeContent = textSize;
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return (B) this;
    }

    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return (B) this;
    }

    public B setCancelText(String cancelText) {
        options.textContentCancel = cancelText;
        return (B) this;
    }

    public B addOnCancelClickListener(View.OnClickListener cancelListener) {
        options.cancelListener = cancelListener;
        return (B) this;
    }
}
