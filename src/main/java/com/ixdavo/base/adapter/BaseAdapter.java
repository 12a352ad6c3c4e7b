package com.ixdavo.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Single-layout list adapter: each row is inflated from one layout and filled in onBindView.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        onBindView(helper, item);
    }

    /**
     * 数据绑定
     *
     * @param helper view holder
     * @param item   data
     */
    public abstract void onBindView(BaseViewHolder helper, T item);
}
