/*
 * Typed access to the views of the fragment_home layout, plus two bindable variables: the
 * HomeFragment and the HomeViewModel. The constructor takes the views already found in the
 * inflated tree and keeps each one in a final field. The two setters are abstract, and a subclass
 * implements them; the getters only read back mFragment and mViewModel. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_home. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.ihome.ui.home.view.HomeSceneView;
import com.ixdavo.ihome.ui.home.vm.HomeViewModel;
import com.ixdavo.same.widget.DeviceTabView;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for fragment_home: house name, message badge, add and voice buttons, the scene row, the device tabs and the device list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HomeSceneView homeScene;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final DeviceTabView tabDevice;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Stays null until the subclass's setFragment stores a value, so callers of getFragment must
   * handle null.
   */
  @Bindable
  protected HomeFragment mFragment;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view arguments must arrive in exactly this order, because each one lands in the field of the
   * same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      HomeSceneView homeScene,
      ImageView ivAdd,
      ImageView ivHouse,
      ImageView ivMessage,
      ImageView ivVoice,
      RecycleView rvDevice,
      DeviceTabView tabDevice,
      TextView tvHouse,
      TextView tvMessageCount) {
    // Must run first: ViewDataBinding records the root view and the binding component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.homeScene = homeScene;
    this.ivAdd = ivAdd;
    this.ivHouse = ivHouse;
    this.ivMessage = ivMessage;
    this.ivVoice = ivVoice;
    this.rvDevice = rvDevice;
    this.tabDevice = tabDevice;
    this.tvHouse = tvHouse;
    this.tvMessageCount = tvMessageCount;
  }

  /**
   * Abstract here; the field it fills is mFragment, which getFragment returns unchanged.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root as a child. With attachToRoot
   * false, root only supplies the layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout params declared on the layout's root element have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home tree, otherwise ViewDataBinding.bind
   * cannot match it to this layout id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because bind looks the binding class up by R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
