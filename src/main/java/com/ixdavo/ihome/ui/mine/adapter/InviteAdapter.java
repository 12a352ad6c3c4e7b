/*
 * Binds ShareHouseBean invitations into list_item_invite rows. Each row shows the house name, the
 * sharer and a status area. Pending invitations show agree and refuse buttons, while handled ones
 * show a single status label.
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

public class InviteAdapter extends BaseAdapter<ShareHouseBean> {

    public InviteAdapter() {
        super(R.layout.list_item_invite);
        // Registering these ids makes taps on agree, refuse, the row body and the delete area
        // reach the adapter's child-click listener, so the hosting screen can tell the four
        // actions apart.
        addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse, R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, ShareHouseBean item) {
        TextView tvHouseName = helper.getView(R.id.tv_house_name);
        // An empty house name means the shared house no longer exists. The row then shows the
        // deleted-house text in a muted colour with strike-through.
        if (TextUtils.isEmpty(item.getHouseName())) {
            tvHouseName.setText("房屋已删除");
            tvHouseName.setTextColor(ContextCompat.getColor(getContext(), R.color.invite_item_text));
            tvHouseName.setPaintFlags(tvHouseName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvHouseName.setText(item.getHouseName());
            tvHouseName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // The flag is cleared on purpose, because a recycled view may still carry the
            // strike-through from a deleted-house row it showed before.
            tvHouseName.setPaintFlags(tvHouseName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        String name = item.getInviteAppUserNickName();
        String phone = item.getInviteAppUserMobile();
        String email = item.getInviteAppUserEmail();
        // Sharer label fallback is nickname, then mobile, then email, then an empty string. A row
        // with no nickname but a mobile shows the mobile after the prefix.
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(phone)) {
                name = phone;
            } else if (!TextUtils.isEmpty(email)) {
                name = email;
            } else {
                name = "";
            }
        }
        helper.setText(R.id.tv_share_man, "分享人：" + name);


        int status = item.getDataStatus();
        // Only status 3 shows the two action buttons (setGone with true hides a view).
        if (status == 3) {//3待处理
            helper.setGone(R.id.tv_agreed, true);
            helper.setGone(R.id.tv_agree, false);
            helper.setGone(R.id.tv_refuse, false);
        } else {
            helper.setGone(R.id.tv_agreed, false);
            helper.setGone(R.id.tv_agree, true);
            helper.setGone(R.id.tv_refuse, true);
            // Any handled status other than 1 is labelled as refused. For example, status 1 shows
            // the agreed text, and status 2 or 0 shows the refused text.
            helper.setText(R.id.tv_agreed, status == 1 ? "已同意" : "已拒绝");
        }
    }
}
