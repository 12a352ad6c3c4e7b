/*
 * Base for the message list adapters: it keeps the house and app user ids, registers the content
 * and delete views for child clicks, and gives subclasses helpers for empty text and per-user
 * unread state.
 */
package com.ixdavo.same.ui.message.adapter;

import android.text.TextUtils;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.MessageBean;

import java.util.List;

public abstract class MessageAdapter<T extends MessageBean> extends BaseAdapter<T> {

    protected long houseId;
    protected int appUserId;

    public MessageAdapter(int layoutResId, long houseId, int appUserId) {
        super(layoutResId);
        this.houseId = houseId;
        this.appUserId = appUserId;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    protected String formatNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * A null list counts as read; otherwise the row is unread only if the list holds this
     * adapter's appUserId.
     */
    protected boolean isUnRead(List<Integer> unReadAppUserIdList) {
        if (unReadAppUserIdList == null) return false;
        return unReadAppUserIdList.contains(appUserId);
    }

}
