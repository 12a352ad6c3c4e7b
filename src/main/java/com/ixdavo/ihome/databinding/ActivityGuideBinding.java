/*
 * Base binding type for the guide layout. It exposes a dot container, a view pager and two text
 * views as public final fields alongside a bindable view model. Each static inflate or bind helper
 * resolves to R.layout.activity_guide through ViewDataBinding. Helpers without a component
 * argument supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads, and
 * setViewModel is implemented in the subclass.
 */
package com.ixdavo.ihome.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.guide.vm.GuideViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor, and outside code reaches the views through them.
   */
  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not slot order, so the guide subclass
   * passes slots 3, 1, 4, 2 to match.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotLayout, ViewPager guideViewPager, TextView tvLogin, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.guideViewPager = guideViewPager;
    this.tvLogin = tvLogin;
    this.tvSkip = tvSkip;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for R.layout.activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
