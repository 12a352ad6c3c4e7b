/*
 * Shows scene image choices. Each row's label is the string item, and its picture is the mipmap
 * named ic_scene plus the one-based row position, so row 0 shows ic_scene1. A name with no
 * matching resource makes getIdentifier return 0.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;

public class ImageTypeAdapter extends BaseAdapter<String> {


    public ImageTypeAdapter() {
        super(R.layout.list_item_image_type);
    }

    @Override
    public void onBindView(BaseViewHolder helper, String item) {
        int pos = helper.getAdapterPosition();
        @SuppressLint("DiscouragedApi") int resId = getContext().getResources().getIdentifier("ic_scene" + (pos + 1), "mipmap", getContext().getPackageName());
        helper.setImageResource(R.id.iv_scene, resId);
        helper.setText(R.id.tv_scene_name, item);
    }

}
