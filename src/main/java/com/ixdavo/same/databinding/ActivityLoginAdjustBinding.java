/*
 * Declares the typed handle for the activity_login_adjust layout: 25 final view references that a
 * concrete subclass fills through the protected constructor, plus a bindable LoginViewModel.
 * Callers obtain an instance through the static inflate or bind methods. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that names the layout resource and casts the result. Fields are declared and passed in
 * name-sorted order, and because they are final the views stay fixed for the binding's lifetime
 * while the model can be swapped.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.widget.SmsTextView;

public abstract class ActivityLoginAdjustBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mViewModel;
    // getters
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.login.vm.LoginViewModel ViewModel);
    public final CheckBox cbRememberPassword;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout clOtherLogin;
    @NonNull
    public final AutoCompleteTextView etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @Nullable
    public final ImageView ivAgreement;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final ImageView ivLoginBg;
    @NonNull
    public final ImageView ivShowPassword;
    @NonNull
    public final ImageView ivWechatLogin;
    @NonNull
    public final LinearLayout llAccount;
    @Nullable
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final MotionLayout mlLogin;
    @Nullable
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCodeLogin;
    @Nullable
    public final TextView tvForget;
    @NonNull
    public final SmsTextView tvGetCode;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvPasswordLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final View vLeft;
    @NonNull
    public final View vRight;
    @NonNull
    public final View viewLinear;
    /**
     * Views are assigned in the order received with no null checks, so a subclass must pass them
     * in exactly this name-sorted order. _localFieldCount sizes the base class's observer slots.
     */
    protected ActivityLoginAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbRememberPassword
        , ConstraintLayout clOtherLogin
        , AutoCompleteTextView etAccount
        , EditText etCode
        , EditText etPassword
        , ImageView ivAgreement
        , ImageView ivLogin
        , ImageView ivLoginBg
        , ImageView ivShowPassword
        , ImageView ivWechatLogin
        , LinearLayout llAccount
        , LinearLayout llAgreement
        , LinearLayout llCode
        , LinearLayout llPassword
        , MotionLayout mlLogin
        , TextView tvAgreement
        , TextView tvCodeLogin
        , TextView tvForget
        , SmsTextView tvGetCode
        , TextView tvOther
        , TextView tvPasswordLogin
        , TextView tvRegister
        , View vLeft
        , View vRight
        , View viewLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRememberPassword = cbRememberPassword;
        this.clOtherLogin = clOtherLogin;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.ivAgreement = ivAgreement;
        this.ivLogin = ivLogin;
        this.ivLoginBg = ivLoginBg;
        this.ivShowPassword = ivShowPassword;
        this.ivWechatLogin = ivWechatLogin;
        this.llAccount = llAccount;
        this.llAgreement = llAgreement;
        this.llCode = llCode;
        this.llPassword = llPassword;
        this.mlLogin = mlLogin;
        this.tvAgreement = tvAgreement;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForget = tvForget;
        this.tvGetCode = tvGetCode;
        this.tvOther = tvOther;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvRegister = tvRegister;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.viewLinear = viewLinear;
    }
    @NonNull
    public static ActivityLoginAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type fails with ClassCastException unless the binding registered for
        // activity_login_adjust extends this class.
        return (ActivityLoginAdjustBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_adjust, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachment is off, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityLoginAdjustBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_adjust, null, false, component);
    }
    public static ActivityLoginAdjustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginAdjustBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view tree against the activity_login_adjust
        // resource id; component may be null.
        return (ActivityLoginAdjustBinding)bind(component, view, R.layout.activity_login_adjust);
    }
}
