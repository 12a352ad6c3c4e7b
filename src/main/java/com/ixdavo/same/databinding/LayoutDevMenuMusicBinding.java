/*
 * Wraps the music device menu layout. It exposes that layout's five source icons as typed fields
 * and keeps the MusicViewModel reference that the concrete subclass fills in through setViewModel.
 * Every static inflate and bind factory resolves to R.layout.layout_dev_menu_music. The inflate
 * factories create a new view tree and the bind factories attach to a tree that already exists.
 * Overloads without a component argument pass the default binding component from DataBindingUtil.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevMenuMusicBinding extends ViewDataBinding {
    @NonNull
    public final StateImageView ivBluetooth;

    @NonNull
    public final StateImageView ivNet;

    @NonNull
    public final StateImageView ivRadio;

    @NonNull
    public final StateImageView ivSd;

    @NonNull
    public final StateImageView ivUsb;

    /**
     * Protected so that the subclass's setViewModel can write it. It stays null until a model is
     * set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected MusicViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in; this class only stores them.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected LayoutDevMenuMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        StateImageView ivBluetooth, StateImageView ivNet, StateImageView ivRadio,
                                        StateImageView ivSd, StateImageView ivUsb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBluetooth = ivBluetooth;
        this.ivNet = ivNet;
        this.ivRadio = ivRadio;
        this.ivSd = ivSd;
        this.ivUsb = ivUsb;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. Reading
     * getViewModel right after this call already returns the new value.
     */
    public abstract void setViewModel(@Nullable MusicViewModel viewModel);

    @Nullable
    public MusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new tree is not added to root. Following LayoutInflater
        // rules, root still supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_menu_music, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_menu_music, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout. It routes through the same default
     * component as the inflate overloads.
     */
    public static LayoutDevMenuMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevMenuMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevMenuMusicBinding)bind(component, view, R.layout.layout_dev_menu_music);
    }
}
