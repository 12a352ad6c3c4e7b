/*
 * Binds a list of linkage tasks of two kinds. Item type 0 is a device task, shown from the device
 * attached to the task and the task's JSON config. Any other type is a scene task, looked up
 * through the repository by house id and scene uid. LinkageHelper reads and writes the config, and
 * TimeHelper formats delays as text. In re-save mode, set by setReSaveTask before a rebind, tasks
 * that have not failed are dimmed and only failed ones can be swiped. setTaskDelayTime rewrites a
 * task's config in place and leaves the redraw to the caller.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;

public class LinkageTaskAdapter extends BaseMultiAdapter<LinkageTaskBean> {
    /**
     * Used during every bind, both for zone text and for loading a scene row's SceneBean.
     */
    private final LocalRepository repository;

    /**
     * Does not notify the adapter, so the new mode shows only on rows bound after the call.
     */
    public void setReSaveTask(boolean reSaveTask) {
        isReSaveTask = reSaveTask;
    }

    /**
     * Defaults to false, so rows start fully opaque and swipeable.
     */
    private boolean isReSaveTask;

    @Override
    public void setItemType() {
        // The keys match the item types tested in onBindView: 0 takes the device branch, and every
        // other value is bound as a scene row.
        addItemType(0, R.layout.list_item_task_device_preview);
        addItemType(1, R.layout.list_item_task_linkage_scene);
    }

    public LinkageTaskAdapter(LocalRepository repository) {
        this.repository = repository;
        // Clicks on these child views go to the adapter's child-click listener rather than the
        // whole-row click.
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_time, R.id.tv_preview);
    }

    @Override
    public void onBindView(BaseViewHolder helper, LinkageTaskBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.sl_item);
        // Both branches set alpha and swipe, so a recycled view never keeps the look of the row it
        // showed before.
        if (isReSaveTask) {
            helper.getView(R.id.cl_content).setAlpha(item.isFail() ? 1f : 0.6f);
            swipeLayout.setCanLeftSwipe(item.isFail());
        } else {
            helper.getView(R.id.cl_content).setAlpha(1f);
            swipeLayout.setCanLeftSwipe(true);
        }
        if (item.getItemType() == 0) {
            DeviceBean device = item.getDeviceTemp();
            // If no device is attached, nothing below is set for this row.
            if (device != null) {
                String devType = device.getDevType();
                String mCnf = item.getConfigJson();
                helper.setVisible(R.id.tv_time, true);
                // Security device types hide the preview button.
                helper.setVisible(R.id.tv_preview, !DeviceUtils.isSecurity(devType));
                helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(device)));
                helper.setText(R.id.tv_name, device.getDevName());
                helper.setText(R.id.tv_zone, repository.getZoneInfo(device.getHouseId(), device.getZoneUid()));
                String time = getDelayTime(device, mCnf);
                helper.setText(R.id.tv_time, time);
                // The state parsed from the config selects the action label. For non-security
                // devices, state 1 shows the helper's action text, state 0 shows the fixed "关闭"
                // text, and any other value, for example 2, shows the helper's text unchanged.
                int state = getState(device, mCnf);
                String action = LinkageHelper.getDevTaskAction(device, mCnf, state);
                if (DeviceUtils.isSecurity(devType)) {
                    helper.setText(R.id.tv_action, action);
                } else {
                    if (state == 0 || state == 1) {
                        boolean isOpen = state == 1;
                        helper.setText(R.id.tv_action, isOpen ? action : "关闭");
                    } else {
                        helper.setText(R.id.tv_action, action);
                    }
                }
            }
        } else {
            // The scene is fetched again on every bind rather than held on the task bean.
            SceneBean scene = repository.getScene(item.getHouseId(), item.getSceneUid());
            helper.setText(R.id.tv_name, scene.getSceneName());
            // An empty or null zone uid is shown with the fixed "全屋" label instead of a zone
            // lookup.
            if (TextUtils.isEmpty(scene.getZoneUid())) {
                helper.setText(R.id.tv_zone, "全屋");
            } else {
                helper.setText(R.id.tv_zone, repository.getZoneInfo(scene.getHouseId(), scene.getZoneUid()));
            }
            SceneExtra extra = scene.getSceneExtra();
            // The icon is resolved by name at runtime: an image type of 3 gives mipmap
            // "ic_home_scene3". getIdentifier returns 0 when no such resource exists.
            int id = getContext().getResources().getIdentifier("ic_home_scene" + extra.getImageType(), "mipmap", getContext().getPackageName());
            helper.setImageResource(R.id.iv_scene, id);
            // The scene delay comes only from the task's config; the scene itself is not
            // consulted.
            int time = LinkageHelper.getSceneTaskTime(item.getConfigJson());
            helper.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), time));
        }
    }

    /**
     * Returns the integer state that LinkageHelper parses from this device's task config.
     */
    private int getState(DeviceBean bean, String config) {
        return LinkageHelper.getDevTaskState(bean, config);
    }

    /**
     * Reads the delay value stored in the config and turns it into display text for tv_time.
     */
    private String getDelayTime(DeviceBean bean, String config) {
        int time = LinkageHelper.getDevTaskTime(bean, config);
        return TimeHelper.getTimeText(getContext(), time);
    }

    public void setTaskDelayTime(LinkageTaskBean taskBean, int delayTime) {
        // This branches on getTaskType, while onBindView branches on getItemType. Task type 0
        // writes through the device-aware helper, and any other type writes through the scene
        // helper. The returned JSON replaces the task's config.
        String config = taskBean.getTaskType() == 0 ? LinkageHelper.setDevTaskTime(taskBean.getDeviceTemp(), taskBean.getConfigJson(), delayTime) : LinkageHelper.setSceneTaskTime(taskBean.getConfigJson(), delayTime);
        taskBean.setConfigJson(config);
    }
}
