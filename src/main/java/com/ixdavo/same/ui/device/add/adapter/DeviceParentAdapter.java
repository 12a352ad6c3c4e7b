/*
 * Binds the category column and highlights one row, at index selectPos, with selected text and a
 * visible indicator. The host moves the highlight through setSelectPos.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;

public class DeviceParentAdapter extends BaseAdapter<DeviceCategoryBean> {

    /**
     * Index of the highlighted row; the first row is highlighted until setSelectPos is called.
     */
    private int selectPos = 0;


    public DeviceParentAdapter() {
        super(R.layout.list_item_device_parent);
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
        // Rebinds every row so that both the old and the new highlighted rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {

        boolean isSelect = (helper.getAdapterPosition() == selectPos);
        helper.getView(R.id.tv_parent_name).setSelected(isSelect);
        helper.setText(R.id.tv_parent_name, item.getTypeName());
        helper.setVisible(R.id.view_indicator, isSelect);
    }
}
