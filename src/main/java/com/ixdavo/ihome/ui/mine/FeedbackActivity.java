/*
 * Collects free-text feedback, keeps a live "n/100" counter under the input, and sends non-empty
 * text to the view model with a fixed subject.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFeedbackBinding;
import com.ixdavo.ihome.ui.mine.vm.FeedbackViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class FeedbackActivity extends MBaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so its length is the running total: 12 characters
                // show "12/100".
                binding.tvCount.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.tv_feedback) {
            // Empty text shows a prompt toast and returns before saving; whitespace-only text is
            // not empty and still passes.
            if (TextUtils.isEmpty(binding.etFeedback.getText().toString())) {
                showToast("请输入您的反馈问题");
                return;
            }
            // The first argument is a fixed subject reading "question feedback"; the body is sent
            // untrimmed.
            viewModel.save("问题反馈", binding.etFeedback.getText().toString());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }
}
