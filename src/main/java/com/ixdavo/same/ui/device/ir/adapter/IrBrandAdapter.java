/*
 * Binds IR brand rows, each showing Chinese and English names above an optional section header.
 * The header depends on the search flag and on the row's adapter position, so setSearch should be
 * called before the list is bound.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrBrandBean;

public class IrBrandAdapter extends BaseAdapter<IrBrandBean> {

    private boolean isSearch;

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public IrBrandAdapter() {
        super(R.layout.list_item_ir_brand);
    }

    @Override
    public void onBindView(BaseViewHolder helper, IrBrandBean item) {
        if (isSearch) {
            helper.setGone(R.id.tv_sort, true);
        } else {
            // Outside search mode, row 0 shows the "常用品牌" header and rows 1 to 9 show none. Row 10
            // onward shows the item's first character whenever it is non-empty, so every such row
            // has its own header.
            int pos = helper.getAdapterPosition();
            if (pos == 0) {
                helper.setText(R.id.tv_sort, "常用品牌");
                helper.setVisible(R.id.tv_sort, true);
            } else if (pos >= 10 && !TextUtils.isEmpty(item.getFirstChar())) {
                helper.setText(R.id.tv_sort, item.getFirstChar());
                helper.setVisible(R.id.tv_sort, true);
            } else {
                helper.setGone(R.id.tv_sort, true);
            }
        }

        helper.setText(R.id.tv_name_zh, item.getNameZh());
        helper.setText(R.id.tv_name_en, item.getNameEn());

    }

}
