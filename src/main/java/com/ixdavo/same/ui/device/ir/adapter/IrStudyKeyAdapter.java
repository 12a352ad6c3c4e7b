/*
 * Binds learned IR keys, showing each key's name. When not in detail mode, the cell background
 * also shows whether the key still has to be learned.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;

public class IrStudyKeyAdapter extends BaseAdapter<IrStudyKeyBean> {

    private boolean isDetail;

    public IrStudyKeyAdapter(boolean isDetail) {
        super(R.layout.list_item_ir_key);
        this.isDetail = isDetail;
    }

    @Override
    public void onBindView(BaseViewHolder helper, IrStudyKeyBean item) {
        helper.setText(R.id.tv_key, item.getKeyName());
        if (!isDetail) {
            // A key with empty IR data gets the add-key shape; a key with data gets the round key
            // shape. In detail mode the layout's own background is left as it is.
            helper.setBackgroundResource(R.id.ll_key, TextUtils.isEmpty(item.getIrData()) ? R.drawable.shape_add_ir_study_key : R.drawable.shape_round_ir_key);
        }
    }

}
