/*
 * Declares the typed binding for the layout_dev_body_ys_camera layout. Seventeen views of the
 * camera screen are exposed as public final fields, among them the SurfaceView, the record
 * Chronometer, the sound and landscape StateImageViews, the error panel and the YsLoadingView. Two
 * variables are bindable, a YsCameraViewModel and an error message string; each has an abstract
 * setter for the subclass and a getter that returns the stored value. The static inflate and bind
 * overloads all route to the ViewDataBinding helpers with R.layout.layout_dev_body_ys_camera, so
 * callers receive the views and the binding as one object.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.loading.YsLoadingView;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyYsCameraBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometerRecordTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptureLandscape;

  @NonNull
  public final ImageView ivCloudLandscape;

  @NonNull
  public final StateImageView ivLandscape;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final StateImageView ivRecordLandscape;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final StateImageView ivSound;

  @NonNull
  public final StateImageView ivSoundLandscape;

  @NonNull
  public final ImageView ivTalkLandscape;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStreamFlow;

  @NonNull
  public final YsLoadingView ysLoadView;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * Second bound variable, held apart from the view model and returned by getErrorMessage; it
   * stays null until setErrorMessage stores one.
   */
  @Bindable
  protected String mErrorMessage;

  /**
   * Takes the seventeen views in alphabetical order of their field names. Anyone passing them must
   * keep that order, because several neighbours share a type, such as ivSound and
   * ivSoundLandscape, so a swap would still compile.
   */
  protected LayoutDevBodyYsCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer chronometerRecordTime, ImageView ivBack,
      ImageView ivCaptureLandscape, ImageView ivCloudLandscape, StateImageView ivLandscape,
      ImageView ivPortrait, StateImageView ivRecordLandscape, ImageView ivReload,
      StateImageView ivSound, StateImageView ivSoundLandscape, ImageView ivTalkLandscape,
      LinearLayout layoutError, LinearLayout llControl, SurfaceView surfaceView, TextView tvError,
      TextView tvStreamFlow, YsLoadingView ysLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometerRecordTime = chronometerRecordTime;
    this.ivBack = ivBack;
    this.ivCaptureLandscape = ivCaptureLandscape;
    this.ivCloudLandscape = ivCloudLandscape;
    this.ivLandscape = ivLandscape;
    this.ivPortrait = ivPortrait;
    this.ivRecordLandscape = ivRecordLandscape;
    this.ivReload = ivReload;
    this.ivSound = ivSound;
    this.ivSoundLandscape = ivSoundLandscape;
    this.ivTalkLandscape = ivTalkLandscape;
    this.layoutError = layoutError;
    this.llControl = llControl;
    this.surfaceView = surfaceView;
    this.tvError = tvError;
    this.tvStreamFlow = tvStreamFlow;
    this.ysLoadView = ysLoadView;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever was last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; null is accepted, as the annotation marks.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_dev_body_ys_camera, adding it to root when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<LayoutDevBodyYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_body_ys_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view tree comes back unattached for the caller to add.
    return ViewDataBinding.<LayoutDevBodyYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_body_ys_camera, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout rather than inflating again.
    return (LayoutDevBodyYsCameraBinding)bind(component, view, R.layout.layout_dev_body_ys_camera);
  }
}
