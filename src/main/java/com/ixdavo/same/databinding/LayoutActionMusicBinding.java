/*
 * Declares the binding for layout_action_music: final references to five selectable ImageViews,
 * the llAll container and a ProgressView, plus a bindable MusicActionView variable. Every static
 * inflate and bind method passes R.layout.layout_action_music to ViewDataBinding's inflateInternal
 * or bind. Each overload without a component uses DataBindingUtil's default component. A concrete
 * subclass supplies setView and the update logic.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.view.MusicActionView;
import com.ixdavo.widget.ProgressView;

public abstract class LayoutActionMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPauseSelect;
    @NonNull
    public final ImageView ivPlayerSelect;
    @NonNull
    public final ImageView ivPreSelect;
    @NonNull
    public final ImageView ivProSelect;
    @NonNull
    public final ImageView ivVolumeSelect;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final ProgressView pvVolume;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected LayoutActionMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivPauseSelect, ImageView ivPlayerSelect, ImageView ivPreSelect, ImageView ivProSelect, ImageView ivVolumeSelect,
                                       LinearLayout llAll, ProgressView pvVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPauseSelect = ivPauseSelect;
        this.ivPlayerSelect = ivPlayerSelect;
        this.ivPreSelect = ivPreSelect;
        this.ivProSelect = ivProSelect;
        this.ivVolumeSelect = ivVolumeSelect;
        this.llAll = llAll;
        this.pvVolume = pvVolume;
    }

    /**
     * Returns whatever setView last stored, or null before any view has been set.
     */
    public MusicActionView getView() {
        return mView;
    }

    public abstract void setView(@Nullable MusicActionView view);

    @Nullable
    @Bindable
    protected MusicActionView mView;

    @NonNull
    public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_music, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_music, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_action_music rather than inflating a new one.
     */
    public static LayoutActionMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActionMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActionMusicBinding) bind(component, view, R.layout.layout_action_music);
    }
}
