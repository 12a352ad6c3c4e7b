/*
 * Login screen offering password login, verification-code login and WeChat login, each behind an
 * agreement checkbox. initView fills in the account. When remembering is on, it also puts a fixed
 * placeholder in the password field and the real stored password in the view model's
 * realPasswordField. Login always sends realPasswordField rather than the visible text. Two text
 * watchers keep the placeholder and realPasswordField in step as the account changes or the user
 * types. onClick switches modes through the MotionLayout, toggles password visibility and routes
 * to the agreement, registration, reset and WeChat flows.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.databinding.ActivityLoginBinding;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.third.ThirdPartyLoginFactory;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.keyboard.PreventKeyboardBlockUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends MBaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Saved user records keyed by account. They are read from preferences in initView, are never
     * null afterwards, and are looked up on every account edit.
     */
    private Map<String, UserInfo> mUserInfoMap;
    /**
     * Set by each account edit and cleared by the show-password toggle. While true, the password
     * watcher copies password text into realPasswordField even when the field has no focus,
     * including text the account watcher sets itself.
     */
    private boolean isChangeAccount;
    // Placeholder text shown in the password field when a remembered password is filled in
    private final String showPassword = "123456789";

    public LoginActivity() {
    }

    /**
     * Starts the login screen with the caller's intent flags and no preset account.
     */
    public static void open(Context context, int flags) {
        ILogger.i("fang", "open: LoginActivity");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Also passes an account under the "account" extra, which initView shows in place of the
     * stored username.
     */
    public static void open(Context context, String account, int flags) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("account", account);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ILogger.i("fang", "initView: LoginActivity ");
        setStatusBarFit(false);

        // SameConfig.IS_BUILD picks the launcher icon instead of the login logo.
        this.binding.ivLoginBg.setImageResource(SameConfig.IS_BUILD ? R.mipmap.ic_launcher : R.mipmap.ic_login_logo);
        this.binding.tvGetCode.init(2, this.binding.etAccount);
        this.binding.tvAgreement.setText(Html.fromHtml(getString(R.string.agreement_tip)));

        // A missing map is replaced by an empty one, so the lookups in the account watcher need no
        // null check.
        this.mUserInfoMap = this.pref.getUserInfoMap();
        if (null == this.mUserInfoMap) {
            this.mUserInfoMap = new HashMap<>();
        }
        // The account a registration or password reset hands back comes before the stored one.
        String account = getIntent().getStringExtra("account");
        this.binding.etAccount.setText(TextUtils.isEmpty(account) ? this.pref.getUsername() : account);
        boolean isRememberPassword = this.pref.getIsRememberPassword();
        this.viewModel.isRememberPwd.set(isRememberPassword);
        this.binding.cbRememberPassword.setChecked(isRememberPassword);
        // Cleared first, so realPasswordField stays empty unless the stored username has a saved
        // password. The lookup below uses the stored username even when an intent account is
        // shown.
        this.viewModel.realPasswordField.set("");
        if ((isRememberPassword) && !TextUtils.isEmpty(this.pref.getUsername())) {
            UserInfo userInfo = this.mUserInfoMap.get(this.pref.getUsername());
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPassword())) {
                this.binding.etPassword.setText(this.showPassword);
                this.viewModel.realPasswordField.set(userInfo.getPassword());
            }
        }
        // Both watchers are attached only after these initial setText calls, so filling the fields
        // above neither sets isChangeAccount nor touches realPasswordField.
        this.binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginActivity.this.isChangeAccount = true;

                // An emptied account clears both the visible and the real password.
                if (TextUtils.isEmpty(s.toString())) {
                    LoginActivity.this.binding.etPassword.setText("");
                    LoginActivity.this.viewModel.realPasswordField.set("");
                } else {
                    UserInfo userInfo = LoginActivity.this.mUserInfoMap.get(s.toString());
                    // A remembered account restores its password and re-ticks the checkbox. Any
                    // other account clears a shown placeholder and keeps typed password text.
                    if (userInfo != null && userInfo.isRemember() && !TextUtils.isEmpty(userInfo.getPassword())) {
                        binding.etPassword.setText(showPassword);
                        // This must come after setText. setText fires the password watcher, which
                        // (with isChangeAccount true) first writes the placeholder into
                        // realPasswordField, and this line then replaces it with the stored
                        // password.
                        LoginActivity.this.viewModel.realPasswordField.set(userInfo.getPassword());
                        binding.cbRememberPassword.setChecked(true);
                    } else if (showPassword.equals(binding.etPassword.getText().toString())) {
                        binding.etPassword.setText("");
                        LoginActivity.this.viewModel.realPasswordField.set("");
                    }
                }
            }
        });

        // Long-press is turned off on the password field, so no long-press actions open on it.
        this.binding.etPassword.setLongClickable(false);

        this.binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic text is ignored unless the account was edited, while focused typing
                // always updates realPasswordField. Example: with the remembered placeholder
                // "123456789" shown, focusing the field and deleting one character sets
                // realPasswordField to "12345678", dropping the stored password.
                if (binding.etPassword.hasFocus() || LoginActivity.this.isChangeAccount) {
                    Log.i(TAG, "afterTextChanged: etPassword changed");
                    viewModel.realPasswordField.set(s.toString());
                }
            }
        });
        this.binding.cbRememberPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the view model flag follows the checkbox; nothing is written to preferences
                // here.
                viewModel.isRememberPwd.set(isChecked);
            }
        });
        // Tapping the background removes focus from all three inputs and hides the keyboard.
        this.binding.mlLogin.setOnClickListener(v -> {
            this.binding.etPassword.clearFocus();
            this.binding.etAccount.clearFocus();
            this.binding.etCode.clearFocus();
            CommonUtils.hideKeyBoard(v);
        });
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // Every click first clears focus from the inputs. After that, the password watcher ignores
        // programmatic text unless isChangeAccount is set.
        this.binding.etPassword.clearFocus();
        this.binding.etAccount.clearFocus();
        this.binding.etCode.clearFocus();

        int id = v.getId();

        if (id == R.id.tv_password_login) {
            // The transition runs only when the mode actually changes. The code button is reset on
            // every tap of this tab.
            if (!this.viewModel.isPasswordLogin.get()) {
                this.viewModel.isPasswordLogin.set(true);
                this.binding.etCode.setText("");
                this.binding.mlLogin.transitionToStart();
            }
            this.binding.tvGetCode.reset();
        } else if (id == R.id.tv_code_login) {
            if (this.viewModel.isPasswordLogin.get()) {
                this.viewModel.isPasswordLogin.set(false);
                this.binding.mlLogin.transitionToEnd();
            }
        } else if (id == R.id.iv_show_password) {
            // With focus cleared and isChangeAccount reset, the password watcher copies no text
            // into realPasswordField until the next account edit or focused typing.
            this.binding.etPassword.clearFocus();
            this.isChangeAccount = false;
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation method changes.
            this.binding.etPassword.setSelection(this.binding.etPassword.getText().length());
        } else if (id == R.id.iv_login) {
            // The selected state of the agreement icon is the only agreement flag, and
            // iv_agreement toggles it. Until it is set, this button only shows a toast.
            if (this.binding.ivAgreement.isSelected()) {
                CommonUtils.hideKeyBoard(v);
                // The password comes from realPasswordField, so a remembered password is sent
                // instead of the visible placeholder. Password and code are both passed whichever
                // mode is active.
                this.viewModel.login(
                        this.binding.etAccount.getText().toString(),
                        this.viewModel.realPasswordField.get(),
                        this.binding.etCode.getText().toString()
                );
            } else {
                showToast("请先勾选下方同意“用户协议、隐私条款”");
            }
        } else if (id == R.id.iv_agreement) {
            v.setSelected(!v.isSelected());
        } else if (id == R.id.tv_agreement) {
            PrivacyAgreementActivity.open(this);
        } else if (id == R.id.tv_register) {
            RegisterActivity.open(this);
        } else if (id == R.id.tv_forget) {
            ForgetActivity.open(this);
        } else if (id == R.id.iv_wechat_login) {
            if (this.binding.ivAgreement.isSelected()) {
                CommonUtils.hideKeyBoard(v);
                wechatLogin();
            } else {
                showToast("请先勾选下方同意“用户协议、隐私条款”");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // IotService is stopped each time the login screen comes to the front.
        IotService.stop(this);
        // The keyboard-avoidance helper is registered with the login button here and unregistered
        // in onPause, so it is active only while this screen is resumed.
        PreventKeyboardBlockUtil.getInstance(this)
                .setBtnView(this.binding.ivLogin)
                .register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this)
                .unRegister();
    }

    /**
     * 微信登录
     */
    private void wechatLogin() {
        // The factory may return null, which is reported with a "not supported" toast.
        WechatLogin wechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        if (wechatLogin == null) {
            showToast("暂不支持");
            return;
        }
        wechatLogin.login(this, new LoginCallback() {
            @Override
            public void onLoginSuccess(ThirdUserBean thirdUserBean) {
                // After a successful WeChat login, the view model's pullBasic carries the flow on.
                viewModel.pullBasic();
            }

            @Override
            public void onBindSuccess(ThirdUserBean thirdUserBean) {
            }

            @Override
            public void onUnBindSuccess() {
            }

            @Override
            public void onResponse(int errorCode, String errorMsg) {
                ILogger.i(TAG, "onResponse: errorCode=" + errorCode + ";errorMsg=" + errorMsg);
                // Code 0 shows the loading indicator, code 4 hides it without a message, and any
                // other code hides it and shows errorMsg.
                if (errorCode == 0) {
                    showLoading();
                } else if (errorCode == 4) {
                    hideLoading();
                } else {
                    hideLoading();
                    showToast(errorMsg);
                }
            }
        });
    }
}
