/*
 * Shared base for the screens that use the password layout. It supplies the layout and handles the
 * two show-password toggles, and leaves initView and the submit click to subclasses. Each toggle
 * flips its icon's selected state, switches its field between plain and masked text and moves the
 * cursor to the end.
 */
package com.ixdavo.same.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public abstract class PasswordActivity<V extends ActivityPasswordBinding, VM extends PasswordViewModel> extends MBaseActivity<V, VM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }

    @Override
    public void onClick(final View v) {
        // Subclasses call super.onClick before checking tv_submit, so these toggle branches work
        // on every screen built on this class.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_show_password) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            this.binding.etPassword.setSelection(this.binding.etPassword.getText().length());
        } else if (id == R.id.iv_show_password_again) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                this.binding.etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.binding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is placed after the
            // last character again.
            this.binding.etPasswordAgain.setSelection(this.binding.etPasswordAgain.getText().length());
        }
    }
}
