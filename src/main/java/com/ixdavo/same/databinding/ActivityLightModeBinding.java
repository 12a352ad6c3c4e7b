/*
 * Abstract binding for the light mode layout. It holds eight view fields: a ColorProgressBar, a
 * ColorPickImageView, a LinearLayout, a SwitchButton and four TabViews. It also keeps a bindable
 * LightModeViewModel slot, and the concrete subclass supplies setViewModel. Every static inflate
 * and bind overload ends at R.layout.activity_light_mode. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightModeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.TabView;

public abstract class ActivityLightModeBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbProgress;

  @NonNull
  public final ColorPickImageView ivColor;

  @NonNull
  public final LinearLayout llLightMode;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TabView tabRead;

  @NonNull
  public final TabView tabReception;

  @NonNull
  public final TabView tabRest;

  @NonNull
  public final TabView tabWarm;

  /**
   * Holds the model last given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected LightModeViewModel mViewModel;

  protected ActivityLightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressBar cpbProgress, ColorPickImageView ivColor, LinearLayout llLightMode,
      SwitchButton sbSwitch, TabView tabRead, TabView tabReception, TabView tabRest,
      TabView tabWarm) {
    // The superclass constructor runs first, then each final view field is assigned once from the
    // arguments the subclass resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.ivColor = ivColor;
    this.llLightMode = llLightMode;
    this.sbSwitch = sbSwitch;
    this.tabRead = tabRead;
    this.tabReception = tabReception;
    this.tabRest = tabRest;
    this.tabWarm = tabWarm;
  }

  public abstract void setViewModel(@Nullable LightModeViewModel ViewModel);

  @Nullable
  public LightModeViewModel getViewModel() {
    // Returns the stored model unchanged, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_light_mode. root supplies layout parameters, and it also becomes the
    // parent when attachToRoot is true.
    return ViewDataBinding.<ActivityLightModeBinding>inflateInternal(inflater, R.layout.activity_light_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and its root layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityLightModeBinding>inflateInternal(inflater, R.layout.activity_light_mode, null, false, component);
  }

  public static ActivityLightModeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_light_mode.
    return (ActivityLightModeBinding)bind(component, view, R.layout.activity_light_mode);
  }
}
