/*
 * Declares the binding for the gateway setting detail screen: the layoutEthernet, layoutRs485 and
 * layoutWlan views, the llNet container, the tvNote text and the GwSettingDetailViewModel they
 * display. Each static inflate and bind method passes R.layout.activity_gw_setting_detail to the
 * data binding library. setViewModel is left to the implementing class.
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
import com.ixdavo.same.ui.setting.view.GwEthernetView;
import com.ixdavo.same.ui.setting.view.GwRs485View;
import com.ixdavo.same.ui.setting.view.GwWlanView;
import com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel;

public abstract class ActivityGwSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final GwEthernetView layoutEthernet;

  @NonNull
  public final GwRs485View layoutRs485;

  @NonNull
  public final GwWlanView layoutWlan;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final TextView tvNote;

  @Bindable
  protected GwSettingDetailViewModel mViewModel;

  /**
   * Each view argument is stored in a public final field, fixed for the life of the binding;
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * watches.
   */
  protected ActivityGwSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GwEthernetView layoutEthernet, GwRs485View layoutRs485,
      GwWlanView layoutWlan, LinearLayout llNet, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEthernet = layoutEthernet;
    this.layoutRs485 = layoutRs485;
    this.layoutWlan = layoutWlan;
    this.llNet = llNet;
    this.tvNote = tvNote;
  }

  public abstract void setViewModel(@Nullable GwSettingDetailViewModel viewModel);

  @Nullable
  public GwSettingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one; the
    // deprecated overload takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGwSettingDetailBinding>inflateInternal(inflater, R.layout.activity_gw_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGwSettingDetailBinding>inflateInternal(inflater, R.layout.activity_gw_setting_detail, null, false, component);
  }

  public static ActivityGwSettingDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGwSettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for this view against activity_gw_setting_detail and casts the result to
    // this type.
    return (ActivityGwSettingDetailBinding)bind(component, view, R.layout.activity_gw_setting_detail);
  }
}
