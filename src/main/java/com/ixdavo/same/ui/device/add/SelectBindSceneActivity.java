/*
 * Lists scenes and binds the tapped one to the device given as device_bean. The do_bind flag is
 * passed through to the view model's bind, and the view model also loads the scene list into the
 * adapter.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectBindSceneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.SelectBindSceneViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;

public class SelectBindSceneActivity extends MBaseActivity<ActivitySelectBindSceneBinding, SelectBindSceneViewModel> {
    private DeviceBean targetBean;
    private boolean doBind;
    private SceneAdapter mAdapter;

    public static void open(Activity activity, DeviceBean targetBean, int requestCode) {
        Intent intent = new Intent(activity, SelectBindSceneActivity.class);
        intent.putExtra("device_bean", targetBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only this overload sets do_bind; without it initData reads false.
     */
    public static void open(Activity activity, DeviceBean targetBean, boolean doBind, int requestCode) {
        Intent intent = new Intent(activity, SelectBindSceneActivity.class);
        intent.putExtra("device_bean", targetBean);
        intent.putExtra("do_bind", doBind);
        activity.startActivityForResult(intent, requestCode);
    }

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_bind_scene;
    }

    public void initData() {
        super.initData();
        // targetBean is passed on to bind exactly as read, including null when the extra is
        // missing.
        this.targetBean = (DeviceBean)this.getIntent().getParcelableExtra("device_bean");
        this.doBind = this.getIntent().getBooleanExtra("do_bind", false);
    }

    public void initView() {
        this.mAdapter = new SceneAdapter(this.viewModel.localModel, true);
        this.binding.rvScene.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row's cl_content view selects that row's scene.
                if (view.getId() == R.id.cl_content) {
                    SceneBean selScene = SelectBindSceneActivity.this.mAdapter.getItem(position);
                    SelectBindSceneActivity.this.viewModel.bind(SelectBindSceneActivity.this.targetBean, selScene, SelectBindSceneActivity.this.doBind);
                }

            }
        });
        this.viewModel.getSceneList(this.mAdapter);
    }
}
