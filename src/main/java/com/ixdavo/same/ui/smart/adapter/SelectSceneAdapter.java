/*
 * Lists scenes that can be chosen as linkage tasks, showing name, zone text, a home-scene icon and
 * a delay. The delay is read from the task bean attached to each scene through getTaskTemp, so
 * every bound scene must carry one. Taps on the select icon and on the time text arrive as child
 * clicks. setDelayTime rewrites that task's config and leaves the redraw to the caller.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.LinkageHelper;

public class SelectSceneAdapter extends BaseAdapter<SceneBean> {
    private LocalRepository repository;

    public SelectSceneAdapter(LocalRepository repository) {
        super(R.layout.list_item_select_scene);
        this.repository = repository;
        addChildClickViewIds(R.id.iv_select, R.id.tv_time);
    }

    @Override
    public void onBindView(BaseViewHolder helper, SceneBean item) {
        helper.setText(R.id.tv_name, item.getSceneName());
        // An empty or null zone uid shows the fixed "全屋" label instead of a zone lookup.
        if (TextUtils.isEmpty(item.getZoneUid())) {
            helper.setText(R.id.tv_zone, "全屋");
        } else {
            helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        }
        SceneExtra extra = item.getSceneExtra();
        // The icon is resolved by name, as in LinkageTaskAdapter: an image type of 1 gives mipmap
        // "ic_home_scene1".
        int id = getContext().getResources().getIdentifier("ic_home_scene" + extra.getImageType(), "mipmap", getContext().getPackageName());
        helper.setImageResource(R.id.iv_scene, id);
        // The delay shown is the one stored on the scene's pending task, not on the scene itself.
        int time = LinkageHelper.getSceneTaskTime(item.getTaskTemp().getConfigJson());
        helper.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), time));
    }

    /**
     * Only the attached task's config changes; the caller must notify the adapter to show the new
     * time.
     */
    public void setDelayTime(SceneBean item, int delayTime) {
        LinkageTaskBean taskBean = item.getTaskTemp();
        String mCnf = LinkageHelper.setSceneTaskTime(taskBean.getConfigJson(), delayTime);
        taskBean.setConfigJson(mCnf);
    }
}
