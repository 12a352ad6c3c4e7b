/*
 * Runs the launch screen. If the privacy agreement has not been accepted, a modal dialog comes
 * first; once it is accepted, init registers WeChat login and, after a one-second delay, routes
 * the user. A first launch goes to the guide screen; otherwise a stored token is checked with
 * SplashViewModel.checkToken, and a missing or inactive token falls back to refreshToken. After a
 * token check or refresh, the view model leaves the splash by opening the main or login screen and
 * finishing. Declining the agreement stores false and closes the activity.
 */
package com.ixdavo.ihome.ui.splash;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivitySplashBindingImpl;
import com.ixdavo.ihome.ui.guide.GuideActivity;
import com.ixdavo.ihome.ui.splash.vm.SplashViewModel;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.third.ThirdPartyLoginFactory;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.widget.dialog.CustomDialog;

public class SplashActivity extends MBaseActivity<ActivitySplashBindingImpl, SplashViewModel> {
    /**
     * Kept as a field so the cancel and submit listeners can dismiss the dialog they belong to.
     */
    private CustomDialog agreementDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        // The stored agreement flag decides whether startup proceeds at once or waits for the
        // dialog's submit button, which calls init itself.
        if (pref.getIsAgreement()) {
            init();
        } else {
            showAgreementDialog();
        }
    }

    private void init() {
        // The factory may return null, in which case WeChat registration is skipped and startup
        // continues.
        WechatLogin wechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        if (wechatLogin != null) wechatLogin.registerToWeChat(this);

        // The routing runs on the main thread 1000 ms later, posted through the label view, so the
        // splash stays up for at least a second before any route is chosen.
        binding.tvLabel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When getIsUseApp is false, the guide opens and the splash finishes without any
                // token work.
                if (!pref.getIsUseApp()) {
                    GuideActivity.open(SplashActivity.this);
                    finish();
                } else {
                    String token = pref.getToken();
                    ILogger.i("dev", "run: token empty=" + TextUtils.isEmpty(token));
                    if (!TextUtils.isEmpty(token)) {
                        // checkToken's live data only ever delivers false, because an active token
                        // continues straight into the view model's data pull; this observer exists
                        // only to fall back to refreshToken.
                        viewModel.checkToken(token).observe(SplashActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (!aBoolean) {
                                    viewModel.refreshToken();
                                }
                            }
                        });
                    } else {
                        viewModel.refreshToken();
                    }
                }
            }
        }, 1000);
    }

    /*协议Dialog*/
    public void showAgreementDialog() {
        // Back presses and outside touches are both disabled, so the only ways out are the two
        // buttons wired below.
        agreementDialog = new CustomDialog.CustomDialogBuilder(R.style.DialogStyle)
                .setView(R.layout.dialog_agreement_layout)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setAutoDismiss(false, 10000)
                .create(this)
                .show();

        View contentView = agreementDialog.getContentView();
        /*初始化协议*/
        TextView textView = (TextView) contentView.findViewById(R.id.tv_agreement);
        // The layout's text is copied into a builder so spans can be added without replacing its
        // characters.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textView.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and super is not called, so the link takes the theme link
                // colour but gets no underline.
                ds.setColor(ds.linkColor);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PrivacyAgreementActivity.open(SplashActivity.this);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PrivacyAgreementActivity.open(SplashActivity.this);
            }
        };
        // Offsets index characters of the layout's agreement text: characters 4 to 9 and 11 to 16
        // become links (end exclusive). The text must therefore be at least 17 characters long or
        // setSpan throws, and both links open the same PrivacyAgreementActivity.
        builder.setSpan(clickableSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));

        // The blue foreground spans cover exactly the same ranges as the clickable spans.
        builder.setSpan(colorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);

        TextView tvCancel = contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvSubmit = contentView.findViewById(R.id.tv_dialog_submit);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Declining stores false and closes the splash, so the dialog appears again on the
                // next launch.
                pref.putIsAgreement(false);
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Accepting stores the flag before init so later launches skip the dialog and
                // start directly.
                pref.putIsAgreement(true);
                init();
            }
        });
    }
}
