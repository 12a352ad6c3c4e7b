/*
 * Lets the user bind or change a phone number or an email address. The caller's type and old
 * account go to viewModel.init, which sets isMobile, isEmail and isNewAccount. initView then picks
 * the title, hint, code-button mode and submit label from those flags. Submit sends this activity,
 * the trimmed new account and the trimmed code to the view model. The screen is started with
 * startActivityForResult under the caller's request code.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityChangeAccountBinding;
import com.ixdavo.ihome.ui.mine.vm.ChangeAccountViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class ChangeAccountActivity extends MBaseActivity<ActivityChangeAccountBinding, ChangeAccountViewModel> {

    public static void open(Activity activity, int type, String oldAccount, int requestCode) {
        Intent intent = new Intent(activity,ChangeAccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", oldAccount);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    public void initData() {
        super.initData();
        // type defaults to 0 when the extra is missing; initView reads the flags that init sets,
        // so init must run before initView.
        int type = getIntent().getIntExtra("type", 0);
        String oldAccount = getIntent().getStringExtra("account");
        viewModel.init(type, oldAccount);
    }

    @Override
    public void initView() {
        // This generic title stays when neither isMobile nor isEmail is set, and the hint and code
        // button then keep their layout defaults.
        String title = "修改账号";
        if (viewModel.isMobile) {
            if (viewModel.isNewAccount) {
                title = "绑定手机号";
            } else {
                title = "修改手机号";
            }
            binding.etNewAccount.setHint("请输入新的手机号");
            binding.tvGetCode.init(4, binding.etNewAccount);
        } else if (viewModel.isEmail) {
            if (viewModel.isNewAccount) {
                title = "绑定邮箱";
            } else {
                title = "修改邮箱";
            }
            binding.etNewAccount.setHint("请输入新的邮箱");
            binding.tvGetCode.init(5, binding.etNewAccount);
        }
        // isNewAccount chooses between the bind and change wording for the button, independently
        // of account kind.
        String txt = viewModel.isNewAccount ? "确认绑定" : "确认修改";
        binding.tvSubmit.setText(txt);
        titleBar.setTitle(title);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submit(ChangeAccountActivity.this,binding.etNewAccount.getText().toString().trim(), binding.etCode.getText().toString().trim());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_account;
    }
}
