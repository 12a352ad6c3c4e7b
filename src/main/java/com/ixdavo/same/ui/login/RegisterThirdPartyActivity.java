/*
 * Account-binding screen that follows a third-party sign-in. open packs the provider type, openid,
 * token and userId into the intent, and initData copies them onto the view model. On submit, only
 * the account and code go to registerThirdParty together with those stored values.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class RegisterThirdPartyActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    public static void open(Context context, int type, String openid, String token, String userId) {
        Intent intent = new Intent(context, RegisterThirdPartyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("openid", openid);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing type extra reads as 0, which leaves isThirdParty false; any positive type sets
        // it true.
        this.viewModel.registerType = getIntent().getIntExtra("type", 0);
        this.viewModel.openid = getIntent().getStringExtra("openid");
        this.viewModel.token = getIntent().getStringExtra("token");
        this.viewModel.userId = getIntent().getStringExtra("userId");
        this.viewModel.isThirdParty.set(this.viewModel.registerType > 0);
    }

    @Override
    public void initView() {
        this.binding.tvGetCode.init(6, this.binding.etAccount);
        // titleBar comes from the base activity. The title reads "bind account" and the submit
        // button reads "confirm".
        titleBar.setTitle("绑定账号");
        this.binding.tvSubmit.setText("确定");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            // The password fields of the shared layout are not read on this screen; only the
            // account and code are submitted.
            this.viewModel.registerThirdParty(
                    this.binding.etAccount.getText().toString(),
                    this.binding.etCode.getText().toString()
            );
        }
    }
}
