/*
 * Lists learned IR keys by name and highlights the one the user taps. selPosition holds the
 * highlighted row and starts at -1, meaning none. A tap stores the row position and key name for
 * callers through getSelectedPosition and getSelectText. It then repaints the tapped row in place
 * and asks the adapter to redraw the previously highlighted row with the default look.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;

public class IrKeyActionAdapter extends BaseAdapter<IrStudyKeyBean> {
    private  String selectText;
    private int selectedPosition;
    private int selPosition=-1;
    private int tempPosition=-1;


    public IrKeyActionAdapter() {
        super(R.layout.list_item_ir_key);
    }

    @Override
    public void onBindView(BaseViewHolder helper, IrStudyKeyBean item) {
        helper.setText(R.id.tv_key, item.getKeyName());
        // Colors at bind time depend only on selPosition, and both looks are set explicitly, so a
        // reused holder never keeps the look of its old row.
        if(helper.getAdapterPosition()==selPosition){
            helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_round_blue);
            helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.white));
        }
        else {
            helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_round_ir_key);
            helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.text_level2));
        }
        helper.findView(R.id.ll_key).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedPosition(helper.getAdapterPosition());
                setSelectText(item.getKeyName());
                // The tapped row is repainted directly rather than through a notify call; only the
                // old row is rebound.
                helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_round_blue);
                helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.white));
                // tempPosition keeps the old highlight before selPosition moves, so the row that
                // lost the highlight is the one redrawn.
                tempPosition=selPosition;
                selPosition=helper.getAdapterPosition();
                notifyItemChanged(tempPosition);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }
}
