/*
 * Shows the scene icon types in a list. Tapping one returns its type under "image_type" with
 * RESULT_OK and closes the screen.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectSceneImageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.ImageTypeAdapter;
import com.ixdavo.same.ui.smart.vm.SelectSceneImageViewModel;

public class SelectSceneImageActivity extends MBaseActivity<ActivitySelectSceneImageBinding, SelectSceneImageViewModel> {

    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectSceneImageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_scene_image;
    }

    @Override
    public void initView() {
        ImageTypeAdapter adapter = new ImageTypeAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Positions start at 0 and types start at 1, so the first item returns 1.
                // SaveSceneActivity then shows mipmap ic_scene1.
                intent.putExtra("image_type", position + 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvImageType.setAdapter(adapter);
        // The list of types comes from the view model and is set only after the click listener is
        // attached.
        adapter.setNewInstance(viewModel.getTypeList());
    }
}
