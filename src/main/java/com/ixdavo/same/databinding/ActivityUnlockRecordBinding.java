/*
 * Declares the typed binding for the unlock-record layout: a single list view reference plus a
 * bindable view-model slot. Static factories either inflate the layout or attach to an existing
 * view. The overloads without a component forward to the deprecated ones using the library's
 * default binding component. Every factory resolves to activity_unlock_record, so the binding
 * returned always matches that layout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.UnlockRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityUnlockRecordBinding extends ViewDataBinding {

    public final RecycleView rvUnlockRecord;
    /**
     * Protected so the concrete subclass can assign it in setViewModel. getViewModel returns
     * whatever was last assigned, or null before any assignment.
     */
    @Bindable
    protected UnlockRecordViewModel mViewModel;

    protected ActivityUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecycleView rvUnlockRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUnlockRecord = rvUnlockRecord;
    }

    public abstract void setViewModel(@Nullable UnlockRecordViewModel viewModel);

    @Nullable
    public UnlockRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Using the default component lets adapters supplied through
        // DataBindingUtil.setDefaultComponent apply without passing one here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_unlock_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false. The inflated root comes back detached, and
        // its layout params are not resolved against any container.
        return androidx.databinding.ViewDataBinding.<ActivityUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_unlock_record, null, false, component);
    }
    public static ActivityUnlockRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_unlock_record, because the binding
        // class is chosen by that layout id.
        return (ActivityUnlockRecordBinding)bind(component, view, R.layout.activity_unlock_record);
    }
}
