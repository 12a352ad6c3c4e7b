/*
 * Typed handle over the layout_dev_body_music view tree, exposing its three StateImageView
 * controls and a MusicViewModel slot. The inflate overloads build the tree from the layout
 * resource, and the bind overloads attach to an already inflated view. Each path ends in
 * ViewDataBinding, which creates the concrete subclass. That subclass implements setViewModel,
 * storing the model in mViewModel, which getViewModel returns.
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

public abstract class LayoutDevBodyMusicBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final StateImageView ivPre;

  @NonNull
  public final StateImageView ivPro;

  @Bindable
  protected MusicViewModel mViewModel;

  /**
   * Receives views already located in the tree; _localFieldCount sizes the table of observables
   * the binding can listen to.
   */
  protected LayoutDevBodyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, StateImageView ivPlay, StateImageView ivPre, StateImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivPro = ivPro;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_dev_body_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, for callers that
    // add it to a container themselves.
    return ViewDataBinding.<LayoutDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_dev_body_music, null, false, component);
  }

  public static LayoutDevBodyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevBodyMusicBinding)bind(component, view, R.layout.layout_dev_body_music);
  }
}
