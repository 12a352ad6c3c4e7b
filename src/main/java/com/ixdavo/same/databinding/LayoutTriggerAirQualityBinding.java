/*
 * Holds direct references to the views of the layout_trigger_air_quality layout and offers static
 * ways to inflate or bind it through the data binding library. The fields are eight LinearLayouts
 * and seven TextViews. Every LinearLayout except llAll shares its suffix with one TextView, such
 * as llCo2 with tvCo2. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overload that takes one. That overload passes
 * R.layout.layout_trigger_air_quality to ViewDataBinding's inflateInternal or bind. The class is
 * abstract, so a subclass picks the views that the protected constructor stores.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutTriggerAirQualityBinding extends ViewDataBinding {
  /**
   * Unlike the other LinearLayouts, this one has no TextView with a matching suffix.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCo2;

  @NonNull
  public final LinearLayout llHcho;

  @NonNull
  public final LinearLayout llHum;

  @NonNull
  public final LinearLayout llNoiseLevel;

  @NonNull
  public final LinearLayout llPm25;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTvoc;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvHcho;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvNoiseLevel;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTvoc;

  /**
   * Arguments arrive in the same order as the fields, the LinearLayouts before the TextViews.
   * Because all fifteen views share the same two types, swapping two arguments compiles without
   * error and silently ties a field to the wrong view.
   */
  protected LayoutTriggerAirQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAll, LinearLayout llCo2, LinearLayout llHcho,
      LinearLayout llHum, LinearLayout llNoiseLevel, LinearLayout llPm25, LinearLayout llTemp,
      LinearLayout llTvoc, TextView tvCo2, TextView tvHcho, TextView tvHum, TextView tvNoiseLevel,
      TextView tvPm25, TextView tvTemp, TextView tvTvoc) {
    // The component and local field count go to ViewDataBinding unchanged before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llCo2 = llCo2;
    this.llHcho = llHcho;
    this.llHum = llHum;
    this.llNoiseLevel = llNoiseLevel;
    this.llPm25 = llPm25;
    this.llTemp = llTemp;
    this.llTvoc = llTvoc;
    this.tvCo2 = tvCo2;
    this.tvHcho = tvHcho;
    this.tvHum = tvHum;
    this.tvNoiseLevel = tvNoiseLevel;
    this.tvPm25 = tvPm25;
    this.tvTemp = tvTemp;
    this.tvTvoc = tvTvoc;
  }

  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here so callers need not pass one, then defers to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded untouched; only the layout id is fixed by this class.
    return ViewDataBinding.<LayoutTriggerAirQualityBinding>inflateInternal(inflater, R.layout.layout_trigger_air_quality, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and uses the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back without a parent.
    return ViewDataBinding.<LayoutTriggerAirQualityBinding>inflateInternal(inflater, R.layout.layout_trigger_air_quality, null, false, component);
  }

  public static LayoutTriggerAirQualityBinding bind(@NonNull View view) {
    // Fetches the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTriggerAirQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up through the inherited bind with this layout's id and casts the result to
    // this class.
    return (LayoutTriggerAirQualityBinding)bind(component, view, R.layout.layout_trigger_air_quality);
  }
}
