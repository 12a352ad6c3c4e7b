/*
 * Binds houses the user has shared into list_item_share rows. Each row shows the house name, the
 * contact of the person it was shared with and a status label. Only taps on the row body and the
 * delete area are forwarded as child clicks.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.same.bean.ShareHouseBean;

public class ShareAdapter extends BaseAdapter<ShareHouseBean> {

    public ShareAdapter() {
        super(R.layout.list_item_share);
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, ShareHouseBean item) {
        TextView tvHouseName = helper.getView(R.id.tv_house_name);
        // Same deleted-house display as the invite list. The else branch clears the strike-through
        // again, so recycled rows don't keep it.
        if (TextUtils.isEmpty(item.getHouseName())) {
            tvHouseName.setText("房屋已删除");
            tvHouseName.setTextColor(ContextCompat.getColor(getContext(), R.color.invite_item_text));
            tvHouseName.setPaintFlags(tvHouseName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvHouseName.setText(item.getHouseName());
            tvHouseName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvHouseName.setPaintFlags(tvHouseName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Shows the mobile number, or the email when the mobile is empty.
        String name = item.getMobile();
        if (TextUtils.isEmpty(name)) {
            name = item.getEmail();
        } else {
            name = item.getMobile();
        }

        int status = item.getDataStatus();
        helper.setText(R.id.tv_share_man, "分享人：" + name);
        // The status label is always visible here, with no action buttons. Status 1 reads agreed,
        // 2 reads refused, and any other value reads not yet handled.
        helper.setGone(R.id.tv_agreed, false);
        helper.setText(R.id.tv_agreed, status == 1 ? "已同意" : status == 2 ? "已拒绝" : "未处理");
    }
}
