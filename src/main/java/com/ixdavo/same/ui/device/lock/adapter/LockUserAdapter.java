/*
 * Binds each LockUserBean into a FormItemView row showing the user name and a status label, and
 * forwards row taps to the listener set through setOnItemClickListener, passing the row's adapter
 * position.
 */
package com.ixdavo.same.ui.device.lock.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public class LockUserAdapter extends BaseAdapter<LockUserBean> {
    private OnItemClickListener mOnItemClickListener;

    public LockUserAdapter() {
        super(R.layout.list_item_lock_user);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LockUserBean data) {
        // Read once at bind time, so the click handler reports this captured value rather than
        // asking the holder again.
        int position = holder.getAdapterPosition();
        FormItemView lockUserItem = holder.getView(R.id.lock_user_item);
        lockUserItem.setItemText(data.getUserName());
        lockUserItem.setSubItemText(getUserStatus(data.getUserId(), data.getUserStatus()));
        lockUserItem.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private String getUserStatus(int userId, int status) {
        // User id 0 always gets the all-permissions label whatever its status; other ids map
        // status 0, 1 and 3 to their labels, and any other value, such as 2, to the invalid label.
        if (userId == 0) {
            return "所有权限";
        }
        switch (status) {
            case 0:
                return "有效";
            case 1:
                return "启用";
            case 3:
                return "禁用";
            default:
                return "无效";
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
