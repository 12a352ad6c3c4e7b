/*
 * Lists scenes with name, zone text, an error marker and an icon, and reorders them by drag
 * through ItemTouchHelperContract. Two flags decide whether the edit button shows and whether left
 * swipe works. A bind-scene mode is fixed in the constructor and always hides edit and blocks
 * swipe. A normal-member flag, set later, does the same when true. onRowMoved shifts the backing
 * list and records the last drop position in movedTo.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.base.adapter.ItemTouchHelperContract;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;

import java.util.Collections;

public class SceneAdapter extends BaseAdapter<SceneBean> implements ItemTouchHelperContract {
    private final LocalRepository repository;
    /**
     * Holds the target position of the latest onRowMoved call. It is 0 until the first move and is
     * package-visible.
     */
    int movedTo = 0;
    /**
     * Fixed at construction and checked before isNormalMember.
     */
    private final boolean isBindScene;

    public SceneAdapter(LocalRepository repository) {
        // Defaults to normal, non-bind mode.
        this(repository, false);
    }

    public SceneAdapter(LocalRepository repository, boolean isBindScene) {
        super(R.layout.list_item_scene);
        this.repository = repository;
        this.isBindScene = isBindScene;
        addChildClickViewIds(R.id.cl_content, R.id.ll_edit, R.id.ll_delete);
    }

    /**
     * 是否普通家庭成员
     */
    private boolean isNormalMember;

    public void setNormalMember(boolean normalMember) {
        isNormalMember = normalMember;
        // A full refresh is needed so every visible row re-applies the edit visibility and swipe
        // rule.
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder helper, SceneBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);
        // Bind mode wins: edit stays hidden and swipe stays off whatever isNormalMember holds.
        if (isBindScene) {
            helper.setGone(R.id.ll_edit, true);
            swipeLayout.setCanLeftSwipe(false);
        } else {
            helper.setGone(R.id.ll_edit, isNormalMember);
            swipeLayout.setCanLeftSwipe(!isNormalMember);
        }
        helper.setVisible(R.id.iv_error, item.isError());
        helper.setText(R.id.tv_name, item.getSceneName());
        if (TextUtils.isEmpty(item.getZoneUid())) {
            helper.setText(R.id.tv_zone, "全屋");
        } else {
            helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        }
        SceneExtra extra = item.getSceneExtra();
        // This list uses the "ic_scene" prefix, unlike the "ic_home_scene" prefix in the linkage
        // lists. An image type of 2 gives mipmap "ic_scene2".
        int id = getContext().getResources().getIdentifier("ic_scene" + extra.getImageType(), "mipmap", getContext().getPackageName());
        helper.setImageResource(R.id.iv_scene, id);
    }


    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moving by adjacent swaps keeps the other rows in order. For a move from 1 to 4, the
        // swaps are (1,2), (2,3) and (3,4), so the dragged item lands at 4 and items 2 to 4 shift
        // up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        movedTo = toPosition;
        // One notifyItemMoved matches the net effect of the swaps, so RecyclerView animates a
        // single move.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Drag start and end need no extra handling here.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
    }
}
