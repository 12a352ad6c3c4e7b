/*
 * Registration screen on the shared password layout. It ties the code button to the account field,
 * and on submit it passes the account, code and both password entries to the view model's register
 * without comparing the passwords here.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class RegisterActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void initView() {
        this.binding.tvGetCode.init(1, this.binding.etAccount);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            this.viewModel.register(
                    this.binding.etAccount.getText().toString(),
                    this.binding.etCode.getText().toString(),
                    this.binding.etPassword.getText().toString(),
                    this.binding.etPasswordAgain.getText().toString()
            );
        }
    }
}
