/*
 * Declares typed access to the views of the activity_device_category layout (an EditText, three
 * ImageViews, a plain View, two LinearLayouts and three RecycleView lists) plus a
 * DeviceCategoryViewModel slot whose setter a subclass implements. inflate builds the views from
 * R.layout.activity_device_category, and bind wraps views that already hold that layout. Both
 * return the subclass instance through ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityDeviceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View linearView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecycleView rvChild;

  @NonNull
  public final RecycleView rvParent;

  @NonNull
  public final RecycleView rvSearch;

  /**
   * Holds the model given to setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected DeviceCategoryViewModel mViewModel;

  /**
   * Stores each view once; the fields are final, so the references cannot be swapped later.
   */
  protected ActivityDeviceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivAuto, ImageView ivBack,
      ImageView ivScan, View linearView, LinearLayout llCategory, LinearLayout llTitle,
      RecycleView rvChild, RecycleView rvParent, RecycleView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.linearView = linearView;
    this.llCategory = llCategory;
    this.llTitle = llTitle;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
    this.rvSearch = rvSearch;
  }

  public abstract void setViewModel(@Nullable DeviceCategoryViewModel viewModel);

  @Nullable
  public DeviceCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout attributes are not
    // applied as layout parameters.
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, null, false, component);
  }

  public static ActivityDeviceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is activity_device_category.
    return (ActivityDeviceCategoryBinding)bind(component, view, R.layout.activity_device_category);
  }
}
