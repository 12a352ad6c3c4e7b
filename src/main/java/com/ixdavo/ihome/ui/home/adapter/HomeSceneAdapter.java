/*
 * Binds each scene to a row with its name and an icon looked up by resource name.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.R;

public class HomeSceneAdapter extends BaseAdapter<SceneBean> {

    public HomeSceneAdapter() {
        super(R.layout.list_item_home_scene);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final SceneBean item) {
        helper.setText(R.id.tv_scene, item.getSceneName());
        SceneExtra extra = item.getSceneExtra();
        Resources resources = getContext().getResources();
        // The icon id is resolved at runtime from ic_home_scene plus the extra's image type in the
        // mipmap folder, so type 3 gives ic_home_scene3; getIdentifier returns 0 when no such
        // resource exists. Every scene is expected to carry an extra.
        helper.setImageResource(R.id.iv_scene, resources.getIdentifier("ic_home_scene" + extra.getImageType(), "mipmap", getContext().getPackageName()));
    }

}
