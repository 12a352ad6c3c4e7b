/*
 * Gives the main screen typed access to its drawer, house list, tab pages and bottom bar, plus a
 * bindable MainViewModel slot. Inflate overloads build the activity_main tree, and bind overloads
 * attach to one that already exists. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding. The fourteen view fields are final, set once in the constructor in the order of
 * its parameters.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.vm.MainViewModel;
import com.ixdavo.widget.NoScrollViewPager;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_main: the drawer with the house list, the tab pages and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChangeHouse;

  /**
   * The drawer root of this layout. The house list sits inside it, next to the main content.
   */
  @NonNull
  public final DrawerLayout dlHome;

  @NonNull
  public final StateImageView ivHome;

  @NonNull
  public final StateImageView ivMine;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View ivNavBar;

  @NonNull
  public final StateImageView ivSecurity;

  @NonNull
  public final StateImageView ivSmart;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llMain;

  /**
   * A list view of the custom RecycleView type from com.ixdavo.widget.list, used for the houses in
   * the drawer.
   */
  @NonNull
  public final RecycleView rvHouse;

  @NonNull
  public final TextView tvHouseTitle;

  /**
   * A NoScrollViewPager from com.ixdavo.widget that holds the tab pages.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom,
      ConstraintLayout clChangeHouse,
      DrawerLayout dlHome,
      StateImageView ivHome,
      StateImageView ivMine,
      View ivNavBar,
      StateImageView ivSecurity,
      StateImageView ivSmart,
      ImageView ivVoice,
      LinearLayout llHouse,
      LinearLayout llMain,
      RecycleView rvHouse,
      TextView tvHouseTitle,
      NoScrollViewPager viewPager) {
    // The base class is set up first. Then each of the fourteen views is stored under the matching
    // field, so the parameter order must match the caller's argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clChangeHouse = clChangeHouse;
    this.dlHome = dlHome;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivNavBar = ivNavBar;
    this.ivSecurity = ivSecurity;
    this.ivSmart = ivSmart;
    this.ivVoice = ivVoice;
    this.llHouse = llHouse;
    this.llMain = llMain;
    this.rvHouse = rvHouse;
    this.tvHouseTitle = tvHouseTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A null root only creates it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed to activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main tree. The default-component bind
    // reaches this method.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
