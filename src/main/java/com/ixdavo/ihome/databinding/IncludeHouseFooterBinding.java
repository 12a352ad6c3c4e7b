/*
 * Base type for the house-footer layout. It exposes the single llAddHouse view and static inflate
 * and bind entry points that resolve against R.layout.include_house_footer. It declares no
 * variables, so a subclass has nothing to bind beyond finding the view.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public abstract class IncludeHouseFooterBinding extends ViewDataBinding {
  public final LinearLayout llAddHouse;

  protected IncludeHouseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddHouse = llAddHouse;
  }

  public static IncludeHouseFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_house_footer, root, attachToRoot, component);
  }

  public static IncludeHouseFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseFooterBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_house_footer, null, false, component);
  }

  public static IncludeHouseFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseFooterBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an include_house_footer layout.
    return (IncludeHouseFooterBinding)bind(component, view, R.layout.include_house_footer);
  }
}
