/*
 * Exposes the test screen's picture, seek bar and button, and holds a view model of type
 * MBaseViewModel from com.ixdavo.same.ui.base. Instances come from inflating activity_test or
 * binding a view already built from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads that pass the layout id
 * to ViewDataBinding.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * Binding for activity_test: a picture, a seek bar and a test button.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected MBaseViewModel mViewModel;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest,
      ImageView ivAbout,
      SeekBar seekBar) {
    // The base class is set up first. The three views are then stored and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.ivAbout = ivAbout;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable MBaseViewModel viewModel);

  @Nullable
  public MBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A null root only creates it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_test, which supplies the button, picture and seek bar.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_test tree. The default-component bind
    // routes here.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
