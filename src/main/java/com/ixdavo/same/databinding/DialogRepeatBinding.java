/*
 * Exposes the dialog_repeat layout as a typed binding: a close icon, the Never, Everyday, Workday,
 * Weekend and Custom rows, seven weekday labels, a submit label, the clWeek container and a
 * RepeatDialog variable. The subclass implements setDialog and, on rebind, sets that dialog as the
 * click listener of every control except clWeek. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.dialog.RepeatDialog;

/**
 * Binding for dialog_repeat: the repeat choices and weekdays, each of which sends its clicks to
 * the dialog variable.
 */
public abstract class DialogRepeatBinding extends ViewDataBinding {
    /**
     * The weekday container; unlike the other views it gets no click listener from the binding.
     */
    @NonNull
    public final LinearLayout clWeek;
    /**
     * Close icon; its clicks go to the dialog variable once bindings run.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * The five choice rows llNever, llEveryday, llWorkday, llWeekend and llCustom all forward
     * clicks to the dialog.
     */
    @NonNull
    public final LinearLayout llCustom;
    @NonNull
    public final LinearLayout llEveryday;
    @NonNull
    public final LinearLayout llNever;
    @NonNull
    public final LinearLayout llWeekend;
    @NonNull
    public final LinearLayout llWorkday;
    @NonNull
    public final TextView tvSubmit;
    /**
     * tvWeek1 to tvWeek7 are the weekday labels, each with the dialog as its click listener.
     */
    @NonNull
    public final TextView tvWeek1;
    @NonNull
    public final TextView tvWeek2;
    @NonNull
    public final TextView tvWeek3;
    @NonNull
    public final TextView tvWeek4;
    @NonNull
    public final TextView tvWeek5;
    @NonNull
    public final TextView tvWeek6;
    @NonNull
    public final TextView tvWeek7;
    /**
     * Null until setDialog stores one. A null dialog makes the next rebind clear every click
     * listener it set.
     */
    @Bindable
    protected RepeatDialog mDialog;

    /**
     * The subclass passes the views in alphabetical field order, which differs from their slot
     * order in the mapped bindings array.
     */
    protected DialogRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clWeek, ImageView ivClose, LinearLayout llCustom,
            LinearLayout llEveryday, LinearLayout llNever, LinearLayout llWeekend,
            LinearLayout llWorkday, TextView tvSubmit, TextView tvWeek1, TextView tvWeek2,
            TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, TextView tvWeek6,
            TextView tvWeek7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWeek = clWeek;
        this.ivClose = ivClose;
        this.llCustom = llCustom;
        this.llEveryday = llEveryday;
        this.llNever = llNever;
        this.llWeekend = llWeekend;
        this.llWorkday = llWorkday;
        this.tvSubmit = tvSubmit;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
    }

    /**
     * The subclass marks the dialog bit dirty and requests a rebind, so the listeners change on
     * the next executeBindings.
     */
    public abstract void setDialog(@Nullable RepeatDialog dialog);

    @Nullable
    public RepeatDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogRepeatBinding)ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and not attached; the caller adds the returned root to its own
        // container.
        return (DialogRepeatBinding)ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, null, false, component);
    }

    public static DialogRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_repeat instead of inflating a new one.
        return (DialogRepeatBinding)bind(component, view, R.layout.dialog_repeat);
    }
}
