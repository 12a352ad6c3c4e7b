package com.ixdavo.same.ui.message.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.utils.DateUtils;

public class SysMessageAdapter extends MessageAdapter<SysMessageBean> {

    public SysMessageAdapter(long houseId, int appUserId) {
        super(R.layout.list_item_message_system, houseId, appUserId);
    }

    @Override
    public void onBindView(BaseViewHolder helper, SysMessageBean item) {

        String content = item.getContent();
        helper.setText(R.id.tv_message_info, content);
        helper.setText(R.id.tv_time, DateUtils.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        if (isUnRead(item.getUnReadAppUserIdList())) {
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level1));
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(content);
            int startSpan = 0;
            int endSpan = 0;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue));
            // Highlights the text between "您的" and the first "网关". The +2 skips "您的". For example,
            // "您的客厅网关已离线" gives start 2 and end 4, which is "客厅".
            if (!TextUtils.isEmpty(content) && content.contains("您的") && content.contains("网关")) {
                startSpan = content.indexOf("您的") + 2;
                endSpan = content.indexOf("网关");
            }
            // When the phrase is absent, the span is 0..0 and colours nothing.
            stringBuilder.setSpan(colorSpan, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.tv_message_info)).setText(stringBuilder);
        } else {
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level3));
        }
    }
}
