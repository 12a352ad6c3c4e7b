/*
 * Abstract base for the music control layout: it holds seven view references and the bindable
 * MusicViewModel. Its static factories either inflate layout_dev_control_music or bind an existing
 * view. The non-deprecated factories pass DataBindingUtil's default component to their deprecated
 * overloads, which hand the layout id to ViewDataBinding, so each path ends in a concrete instance
 * cast to this type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;

public abstract class LayoutDevControlMusicBinding extends ViewDataBinding {

    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleCommon;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleRandom;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleSingle;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivVolume;
    @NonNull
    public final android.widget.LinearLayout llVolume;
    @NonNull
    public final com.ixdavo.widget.ProgressView pvVolume;
    @NonNull
    public final TextView tvAction;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected MusicViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from its bindings array.
     */
    protected LayoutDevControlMusicBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivCycleCommon
        , com.ixdavo.widget.StateImageView ivCycleRandom
        , com.ixdavo.widget.StateImageView ivCycleSingle
        , com.ixdavo.widget.StateImageView ivVolume
        , android.widget.LinearLayout llVolume
        , com.ixdavo.widget.ProgressView pvVolume
        , TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCycleCommon = ivCycleCommon;
        this.ivCycleRandom = ivCycleRandom;
        this.ivCycleSingle = ivCycleSingle;
        this.ivVolume = ivVolume;
        this.llVolume = llVolume;
        this.pvVolume = pvVolume;
        this.tvAction = tvAction;
    }
    /**
     * LayoutDevControlMusicBindingImpl stores the view model, marks it dirty and requests a rebind
     * so the views refresh.
     */
    public abstract void setViewModel(@Nullable MusicViewModel ViewModel);

    @Nullable
    public MusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevControlMusicBinding>inflateInternal(inflater, R.layout.layout_dev_control_music, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return ViewDataBinding.<LayoutDevControlMusicBinding>inflateInternal(inflater, R.layout.layout_dev_control_music, null, false, component);
    }
    @NonNull
    public static LayoutDevControlMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id; the cast expects the view to come
        // from layout_dev_control_music.
        return (LayoutDevControlMusicBinding)bind(component, view, R.layout.layout_dev_control_music);
    }
}
