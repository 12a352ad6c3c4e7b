/*
 * Base binding type for the house detail layout. It holds twelve view references of several widget
 * types as public final fields, plus a bindable view model. All inflate and bind helpers use
 * R.layout.activity_house_detail. The helpers without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call ViewDataBinding, and
 * setViewModel is left abstract for a subclass.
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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.TabView;

public abstract class ActivityHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHouseMember;

  @NonNull
  public final SubmitEditView etHouseName;

  @NonNull
  public final ImageView ivMemberMore;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llZoneManager;

  @NonNull
  public final TabView tabMember1;

  @NonNull
  public final TabView tabMember2;

  @NonNull
  public final TabView tabMemberAdd;

  @NonNull
  public final TextView tvDeleteHouse;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvZoneCount;

  /**
   * Null until setViewModel runs; the subclass declares how it is written.
   */
  @Bindable
  protected HouseDetailViewModel mViewModel;

  /**
   * Takes the twelve views in alphabetical order of field name, and a subclass must pass its slot
   * entries in exactly this order. There are three LinearLayouts, three TabViews and three
   * TextViews, so two same-typed arguments in the wrong positions would compile yet swap the
   * views.
   */
  protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHouseMember, SubmitEditView etHouseName, ImageView ivMemberMore,
      LinearLayout llLocation, LinearLayout llTransfer, LinearLayout llZoneManager,
      TabView tabMember1, TabView tabMember2, TabView tabMemberAdd, TextView tvDeleteHouse,
      TextView tvLocation, TextView tvZoneCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouseMember = clHouseMember;
    this.etHouseName = etHouseName;
    this.ivMemberMore = ivMemberMore;
    this.llLocation = llLocation;
    this.llTransfer = llTransfer;
    this.llZoneManager = llZoneManager;
    this.tabMember1 = tabMember1;
    this.tabMember2 = tabMember2;
    this.tabMemberAdd = tabMemberAdd;
    this.tvDeleteHouse = tvDeleteHouse;
    this.tvLocation = tvLocation;
    this.tvZoneCount = tvZoneCount;
  }

  public abstract void setViewModel(@Nullable HouseDetailViewModel viewModel);

  @Nullable
  public HouseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view is not in any hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, null, false, component);
  }

  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivityHouseDetailBinding)bind(component, view, R.layout.activity_house_detail);
  }
}
