/*
 * Gives typed access to the agreement TextView and the WebView of
 * R.layout.activity_privacy_agreement and to a PrivacyAgreementViewModel variable. The static
 * inflate and bind methods delegate to ViewDataBinding with that layout id and return the concrete
 * subclass, whose constructor fills the view fields. setViewModel is implemented there, and
 * getViewModel returns the stored reference.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel;

public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
  /**
   * Receives the view model's agreement text through the subclass's executeBindings.
   */
  @NonNull
  public final TextView tvAgreement;

  /**
   * Visible only while the view model's loadUrlBool is true; the subclass sets it to GONE
   * otherwise.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; while it is null, the subclass shows the ScrollView and keeps
   * the WebView hidden.
   */
  @Bindable
  protected PrivacyAgreementViewModel mViewModel;

  protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgreement, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PrivacyAgreementViewModel viewModel);

  @Nullable
  public PrivacyAgreementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant; the deprecated overload lets a caller pass its own binding
   * component.
   */
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
  }

  /**
   * Wraps an already inflated activity_privacy_agreement tree without inflating it again.
   */
  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
  }
}
