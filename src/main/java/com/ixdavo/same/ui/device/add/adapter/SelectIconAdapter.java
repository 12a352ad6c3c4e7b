/*
 * Binds a grid of icons and highlights one cell with a gray rounded background. Tapping a cell
 * records its value and image resource for the host and moves the highlight. The constructor
 * argument is the index that starts highlighted.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.bean.IconValueBean;

public class SelectIconAdapter extends BaseAdapter<IconValueBean> {

    /**
     * Value of the tapped icon; stays 0 until a cell is tapped or setValue is called, even when
     * the constructor preselects a cell.
     */
    private int value;
    private int imageResource;
    /**
     * Index of the highlighted cell, starting at the constructor's customIcon.
     */
    private int selPosition;
    private int tempPosition = -1;

    public SelectIconAdapter(int customIcon) {
        super(R.layout.list_item_select_icon);
        selPosition = customIcon;
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, IconValueBean item) {
        helper.setImageResource(R.id.iv_icon, item.getResource());
        helper.setText(R.id.tv_icon_name, item.getName());
        // A background of 0 removes the highlight, which clears recycled cells that are no longer
        // selected.
        helper.getView(R.id.ll_content).setBackgroundResource(helper.getAdapterPosition() == selPosition ? R.drawable.shape_corners_10dp_solid_gray_light : 0);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(item.getValue());
                setImageResource(item.getResource());
                // The tapped cell is highlighted directly, and only the previous cell is rebound
                // so its background is cleared.
                helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.shape_corners_10dp_solid_gray_light);

                tempPosition = selPosition;
                selPosition = helper.getAdapterPosition();

                notifyItemChanged(tempPosition);
            }
        });
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
