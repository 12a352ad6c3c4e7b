/*
 * Shows the about screen with a fixed version label, a privacy-agreement line built from an HTML
 * string resource, and a logo whose taps go to the base class's multiClicks helper. The update
 * entry only shows a toast, and the privacy line opens PrivacyAgreementActivity.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityAboutBinding;
import com.ixdavo.ihome.ui.mine.vm.AboutViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;

public class AboutActivity extends MBaseActivity<ActivityAboutBinding, AboutViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.tvAboutVersion.setText("V1.3.1");
        // Html.fromHtml parses the string resource as HTML, so any tags in it render as styling
        // rather than as literal text.
        binding.tvPrivacyAgreement.setText(Html.fromHtml(getString(R.string.privacy_agreement)));
        binding.ivAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiClicks(1000, 5);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super runs first so the base class's click handling happens before the ids below are
        // checked.
        super.onClick(v);
        if (v.getId() == R.id.tv_check_update) {
            showToast("检查更新");
        } else if (v.getId() == R.id.tv_privacy_agreement) {
            PrivacyAgreementActivity.open(this);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }
}
