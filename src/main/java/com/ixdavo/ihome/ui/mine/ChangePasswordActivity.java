/*
 * Takes the current and new passwords and hands both, trimmed, to the view model's changePassword.
 * Each of the two eye icons toggles its own field between plain and masked text, using the icon's
 * selected state as the flag.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityChangePasswordBinding;
import com.ixdavo.ihome.ui.mine.vm.ChangePasswordViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class ChangePasswordActivity extends MBaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops any leading or trailing spaces, so they are never part of the
                // password that is sent.
                viewModel.changePassword(binding.etPassword.getText().toString().trim(),binding.etPasswordNew.getText().toString().trim());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.iv_show_password) {
            // Selected state is flipped first and then read, so the first tap reveals the text and
            // the second masks it again.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can reset the cursor, so it is put back at the
            // end of the text and typing continues where it left off.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else if (vId == R.id.iv_show_password_new) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.etPasswordNew.setSelection(binding.etPasswordNew.getText().length());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }
}
