/*
 * Renders linkage rules as swipeable rows, each with a name, an error marker, an enable switch and
 * up to three task icons. Toggling the switch passes the rule and the new value to
 * LinkageViewModel.setLinkageEnable. The icon slots take the first three tasks in order. A device
 * task shows its device icon, a scene-only task shows a rounded, center-cropped scene picture
 * loaded through Glide, and an empty slot is cleared. Normal-member mode, set through
 * setNormalMember, hides the edit action, blocks left swipe and disables the switch on every row.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

import java.util.List;

public class LinkageAdapter extends BaseAdapter<LinkageBean> {
    private final LinkageViewModel viewModel;
    /**
     * Eight dp converted to pixels once in the constructor and reused for every scene thumbnail's
     * corners.
     */
    private final int roundingRadius;
    private boolean isNormalMember = false;

    public LinkageAdapter(Context context, LinkageViewModel viewModel) {
        super(R.layout.list_item_linkage);
        this.viewModel = viewModel;
        roundingRadius = PixelUtils.dip2px(context, 8);
        // Clicks on the content, edit and delete views are routed to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.cl_content, R.id.ll_edit, R.id.ll_delete);
    }

    public void setNormalMember(boolean normalMember) {
        isNormalMember = normalMember;
        // Full rebind because the flag changes every row.
        notifyDataSetChanged();
    }
    @Override
    public void onBindView(BaseViewHolder helper, LinkageBean item) {
        helper.setGone(R.id.ll_edit, isNormalMember);
        helper.setVisible(R.id.iv_error, item.isError());
        ((SwipeLayout) helper.getView(R.id.swipe_layout)).setCanLeftSwipe(!isNormalMember);
        helper.setText(R.id.tv_linkage_name, item.getLinkageName());
        final SwitchButton view = helper.getView(R.id.sb_enable);
        // The switch is set before the new listener is attached, so the bind-time value does not
        // reach the view model.
        view.setCheckedImmediatelyNoEvent(item.isEnable());
        view.setEnabled(!isNormalMember);
        view.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setLinkageEnable(item, isChecked));
        List<LinkageTaskBean> taskList = item.getTaskList();
        // Without a task list the row clears all three task icons and returns.
        if (null == taskList) {
            loadTask(helper, R.id.iv_linkage_task1, null, null);
            loadTask(helper, R.id.iv_linkage_task2, null, null);
            loadTask(helper, R.id.iv_linkage_task3, null, null);
            return;
        }
        // With two tasks, for example, slots one and two show those tasks and slot three is
        // cleared. Tasks after the third are not shown.
        int size = taskList.size();
        if (size > 0) {
            LinkageTaskBean task = taskList.get(0);
            loadTask(helper, R.id.iv_linkage_task1, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            loadTask(helper, R.id.iv_linkage_task1, null, null);
        }
        if (size > 1) {
            LinkageTaskBean task = taskList.get(1);
            loadTask(helper, R.id.iv_linkage_task2, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            loadTask(helper, R.id.iv_linkage_task2, null, null);
        }
        if (size > 2) {
            LinkageTaskBean task = taskList.get(2);
            loadTask(helper, R.id.iv_linkage_task3, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            loadTask(helper, R.id.iv_linkage_task3, null, null);
        }
    }

    /**
     * When a task has both a device and a scene, the device wins. Each branch sets the image
     * explicitly because a holder is reused across rows with different task kinds.
     */
    public void loadTask(BaseViewHolder helper, int id, DeviceBean deviceBean, SceneBean sceneBean) {
        ImageView view = helper.getView(id);
        if (null != deviceBean) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The scene branch instead sets a fixed 46
            // dp square, so each branch rewrites both sizes on a reused view.
            view.getLayoutParams().width = -2;
            view.getLayoutParams().height = 0;
            helper.setImageResource(id, DeviceIconManager.loadLinkageIcon(deviceBean.getDevType(), DeviceUtils.getCustomIcon(deviceBean)));
        } else if (null != sceneBean) {
            view.getLayoutParams().width = PixelUtils.dip2px(getContext(), 46);
            view.getLayoutParams().height = PixelUtils.dip2px(getContext(), 46);
            // The mipmap name is ic_home_scene followed by the scene's image type; for example,
            // type 3 gives ic_home_scene3.
            @SuppressLint("DiscouragedApi") int resId = getContext().getResources().getIdentifier("ic_home_scene" + sceneBean.getSceneExtra().getImageType(), "mipmap", getContext().getPackageName());
            Glide.with(getContext()).load(resId).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(roundingRadius))).into(view);
        } else {
            // Resource 0 clears the slot's image.
            helper.setImageResource(id, 0);
        }

    }
}
