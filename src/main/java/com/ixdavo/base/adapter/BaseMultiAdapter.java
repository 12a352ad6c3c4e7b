/*
 * Multi-type list adapter base that starts with no data list, has subclasses declare their item
 * types while it is being built, and hands each row to onBindView for binding.
 */
package com.ixdavo.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseMultiAdapter() {
        super(null);

        // This runs inside the constructor, so a subclass override runs before that subclass's own
        // field initializers have run.
        setItemType();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        onBindView(helper, item);
    }

    /**
     * 设置item类型
     */
    public abstract void setItemType();

    /**
     * 数据绑定
     *
     * @param helper view holder
     * @param item   data格式定制
     */
    public abstract void onBindView(BaseViewHolder helper, T item);
}
