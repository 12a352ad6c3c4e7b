/*
 * Horizontal strip that lists the current house's scenes marked for the home screen and runs a
 * scene when its item is tapped. The constructor inflates the layout into this view, wires the
 * adapter and click listener, then fills the list once from local storage. Callers call
 * refreshScene again after the stored scenes change. Running a scene goes through IotHelper with
 * this view as the request owner, and only success is reported to the user.
 */
package com.ixdavo.ihome.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.LayoutHomeSceneBinding;
import com.ixdavo.ihome.ui.home.adapter.HomeSceneAdapter;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.Toast;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HomeSceneView extends LinearLayout {

    private HomeSceneAdapter mAdapter;
    private LayoutHomeSceneBinding binding;

    public HomeSceneView(Context context, AttributeSet attr) {
        super(context, attr);

        setOrientation(LinearLayout.HORIZONTAL);

        // Attaches the inflated layout to this view, so the RecyclerView inside it exists before
        // the adapter is set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_scene, this, true);

        mAdapter = new HomeSceneAdapter();

        binding.rvHomeScene.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ctrlScene(mAdapter.getItem(position));
            }
        });

        refreshScene();
    }

    public void refreshScene() {
        // Reads only the local store for the house id held in preferences; no network request is
        // made here.
        List<SceneBean> list = new LocalRepository().getSceneList(AppPref_.getInstance().getHouseId());

        List<SceneBean> homeList = new ArrayList<>();

        for (SceneBean bean : list) {
            SceneExtra ext = bean.getSceneExtra();
            // Scenes without extra data are skipped, so only scenes whose extra data is flagged
            // for home appear.
            if (ext != null && ext.isToHome()) {
                homeList.add(bean);
            }
        }

        // Replaces the adapter's whole list; if no scene qualifies, the strip is emptied.
        mAdapter.setNewInstance(homeList);
    }

    public void ctrlScene(SceneBean sceneBean) {
        // Sends only the scene number; an error is ignored, so a failed run gives no feedback.
        IotHelper.getInstance().ctrlScene(this, sceneBean.getSceneNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                Toast.showSafe("控制成功");
            }

            @Override
            public void onError(JSONObject retJson, String eno, int code) {
            }
        });
    }
}
