/*
 * Shows the privacy agreement. initView checks the view model's loadUrlBool flag and either loads
 * a fixed page into the layout's WebView or asks the view model to request the agreement. The
 * WebView keeps link navigation in place, enables JavaScript and zoom, and turns off DOM storage,
 * database and cache.
 */
package com.ixdavo.same.ui.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPrivacyAgreementBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel;

/**
 * 隐私协议
 */
public class PrivacyAgreementActivity extends MBaseActivity<ActivityPrivacyAgreementBinding, PrivacyAgreementViewModel> {
    /**
     * Page address loaded by initWebView; the only source of the first URL the WebView opens.
     */
    private String url = "https://privacy.example/conceal.html";

    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, PrivacyAgreementActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void initView() {
        // Reads the flag once when the view is built, so a later change to loadUrlBool does not
        // switch modes on this screen.
        if (viewModel.loadUrlBool.get()) {
            initWebView();
        } else {
            viewModel.requestAgreement();
        }
    }

    private void initWebView() {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the link into the same view keeps every clicked link
            // inside this WebView instead of passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(false);
        //关闭缓存
        binding.webView.getSettings().setDatabaseEnabled(false);
        binding.webView.getSettings().setAppCacheEnabled(false);
        // With LOAD_NO_CACHE each load goes to the network, so the page always shows its current
        // content.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

}
