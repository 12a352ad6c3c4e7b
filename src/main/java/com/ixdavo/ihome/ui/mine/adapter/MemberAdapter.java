/*
 * Binds HouseUserBean members into list_item_member rows with role text, contact, display name and
 * avatar. The row for the signed-in user, found by comparing appUserId with the id stored in
 * AppPref_, shows the member's own remark name marked as self. Other rows show the nickname with
 * any remark name in parentheses.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.widget.RadiusImageView;
import com.norlelin.AppPref_;

public class MemberAdapter extends BaseAdapter<HouseUserBean> {
    public MemberAdapter() {
        super(R.layout.list_item_member);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HouseUserBean item) {
        int roleType = item.getRoleType();
        String markName = item.getMarkName();
        String nickName = item.getNickName();
        String mobile = item.getMobile();
        String email = item.getEmail();
        // From here on mobile may hold the email. The phone field, and the name fallbacks below,
        // then show the email when no mobile is set.
        if (TextUtils.isEmpty(mobile)) {
            mobile = item.getEmail();
        }

        // Role codes 0, 1 and 2 map to engineer, super admin and admin. Any other value keeps the
        // ordinary-member label.
        String roleTypeStr = "普通成员";
        if (roleType == 0) {
            roleTypeStr = "工程人员";
        } else if (roleType == 1) {
            roleTypeStr = "超级管理员";
        } else if (roleType == 2) {
            roleTypeStr = "管理员";
        }

        helper.setText(R.id.tv_role, roleTypeStr);
        helper.setText(R.id.tv_phone, mobile);

        String appUserId = item.getAppUserId();
        StringBuilder stringBuilder = new StringBuilder();
        // For the signed-in user, the name comes from the remark name, falling back to nickname,
        // then mobile or email, and ends with the "myself" suffix. For example, with no remark
        // name and nickname "A", the row reads "A(我自己)".
        if (AppPref_.getInstance().getAppUserId().equals(appUserId)) {
            if (TextUtils.isEmpty(markName)) {
                if (!TextUtils.isEmpty(nickName)) {
                    markName = nickName;
                } else if (!TextUtils.isEmpty(mobile)) {
                    markName = mobile;
                } else {
                    // Reached only when mobile is still empty after the earlier email fallback, so
                    // email here is empty too.
                    markName = email;
                }
            }
            stringBuilder.append(markName);
            stringBuilder.append("(");
            stringBuilder.append("我自己");
            stringBuilder.append(")");
        } else {
            // For other members, the nickname falls back to mobile, then email. A remark name is
            // appended in parentheses, so nickname "A" with remark "B" gives "A(B)".
            if (TextUtils.isEmpty(nickName)) {
                if (!TextUtils.isEmpty(mobile)) {
                    nickName = mobile;
                } else {
                    nickName = email;
                }
            }

            stringBuilder.append(nickName);
            if (!TextUtils.isEmpty(markName)) {
                stringBuilder.append("(");
                stringBuilder.append(markName);
                stringBuilder.append(")");
            }
        }

        helper.setText(R.id.tv_name, stringBuilder.toString());
        RadiusImageView radiusImageView = helper.getView(R.id.iv_avatar);
        String avatarUrl = item.getProfilePicture();
        // The default image is set explicitly, so a recycled view never keeps the avatar of a row
        // it showed before.
        if (TextUtils.isEmpty(avatarUrl)) {
            radiusImageView.setImageResource(R.mipmap.ic_head_default);
        } else {
            Glide.with(getContext()).load(avatarUrl).into(radiusImageView);
        }

    }
}
