/*
 * Password-reset screen on the shared password layout. It relabels the submit button to "reset
 * password" and ties the code button to the account field. On submit it hands the account, code
 * and both password entries to the view model's resetPassword.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class ForgetActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, ForgetActivity.class));
    }

    @Override
    public void initView() {
        this.binding.tvSubmit.setText("重设密码");
        this.binding.tvGetCode.init(3, this.binding.etAccount);
    }

    @Override
    public void onClick(View v) {
        // The parent class handles the two show-password toggles first, so this override only adds
        // the submit case.
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            this.viewModel.resetPassword(
                    this.binding.etAccount.getText().toString(),
                    this.binding.etCode.getText().toString(),
                    this.binding.etPassword.getText().toString(),
                    this.binding.etPasswordAgain.getText().toString()
            );
        }
    }
}
