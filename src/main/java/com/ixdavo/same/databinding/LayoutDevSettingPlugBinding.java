/*
 * Gives typed access to the plug device settings layout and ties it to a PlugViewModel. Callers
 * get an instance from inflate, which builds the layout from R.layout.layout_dev_setting_plug, or
 * from bind, which wraps a view already built from that layout. They then pass a model to
 * setViewModel, whose subclass implementation stores it in mViewModel and schedules a rebind. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which does the real work.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutDevSettingPlugBinding extends ViewDataBinding {
  /**
   * Binding of the included routine section. The subclass registers it as a contained binding, so
   * it shares this binding's rebind pass and lifecycle owner.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final LinearLayout llBreakMemory;

  @NonNull
  public final LinearLayout llChildLock;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSelectIcon;

  @NonNull
  public final SwitchButton sbBreakMemory;

  @NonNull
  public final SwitchButton sbChildLock;

  @NonNull
  public final SwitchButton sbLight;

  @NonNull
  public final TextView tvIcon;

  /**
   * Marked bindable so the subclass can announce a replacement through
   * notifyPropertyChanged(BR.viewModel). It stays null until setViewModel runs, so getViewModel
   * returns null before then.
   */
  @Bindable
  protected PlugViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view references arrive
   * already cast from the subclass's mapped bindings array.
   */
  protected LayoutDevSettingPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingRoutineBinding includeRoutine, LinearLayout llBreakMemory,
      LinearLayout llChildLock, LinearLayout llLight, LinearLayout llSelectIcon,
      SwitchButton sbBreakMemory, SwitchButton sbChildLock, SwitchButton sbLight,
      TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.llBreakMemory = llBreakMemory;
    this.llChildLock = llChildLock;
    this.llLight = llLight;
    this.llSelectIcon = llSelectIcon;
    this.sbBreakMemory = sbBreakMemory;
    this.sbChildLock = sbChildLock;
    this.sbLight = sbLight;
    this.tvIcon = tvIcon;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is only consulted for layout parameters, and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<LayoutDevSettingPlugBinding>inflateInternal(inflater, R.layout.layout_dev_setting_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutDevSettingPlugBinding>inflateInternal(inflater, R.layout.layout_dev_setting_plug, null, false, component);
  }

  public static LayoutDevSettingPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDevSettingPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which view map to apply, so the view should be the root of a
    // layout_dev_setting_plug inflation.
    return (LayoutDevSettingPlugBinding)bind(component, view, R.layout.layout_dev_setting_plug);
  }
}
