/*
 * Shows each string item as the text of one IR key cell.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;

public class IrKeyAdapter extends BaseAdapter<String> {

    public IrKeyAdapter() {
        super(R.layout.list_item_ir_key);
    }

    @Override
    public void onBindView(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_key, item);
    }

}
