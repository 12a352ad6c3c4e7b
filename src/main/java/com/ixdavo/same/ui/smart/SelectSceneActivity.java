/*
 * Lets the user choose scenes to add as tasks and set each one's delay. The view model fills the
 * adapter. Tapping a row's select icon toggles it, and tapping its time opens a minute-and-second
 * picker. The save menu returns the selected scenes' task objects with RESULT_OK and closes the
 * screen.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectSceneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.SelectSceneAdapter;
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectSceneActivity extends MBaseActivity<ActivitySelectSceneBinding, SelectSceneViewModel> {

    private SelectSceneAdapter mAdapter;

    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectSceneActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_scene;
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new SelectSceneAdapter(viewModel.localModel);
        binding.rvScene.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The bean's select flag is flipped and mirrored onto the icon. That flag is the
                // only thing the save menu checks.
                if (viewId == R.id.iv_select) {
                    SceneBean item = mAdapter.getItem(position);
                    item.setSelect(!item.isSelect());
                    view.setSelected(item.isSelect());
                } else if (viewId == R.id.tv_time) {
                    // The current delay, in seconds, is read from the task's config JSON to preset
                    // the picker.
                    int delayTime = LinkageHelper.getSceneTaskTime(mAdapter.getItem(position).getTaskTemp().getConfigJson());
                    showTimeDialog(delayTime, position);
                }
            }
        });
        viewModel.loadSceneList(mAdapter);
    }

    private void initTitle() {
        TitleItem save = new TitleItem(R.id.save, "保存");
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Task objects are collected in adapter order from selected rows only. With
                // nothing selected, an empty list is still returned with RESULT_OK.
                List list = new ArrayList<>();
                for (SceneBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        list.add(bean.getTaskTemp());
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("task_list", (ArrayList) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void showTimeDialog(int delayTime, int position) {
        //延迟时间
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, "延迟时间");
        // Only the last two picker columns are enabled. The picker is preset and read back through
        // Calendar.MINUTE and SECOND.
        timePickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        // The cancel button is relabelled and sets the delay to 0 instead of just closing.
        timePickerDialog.getBuilder().setCancelText(getString(R.string.linkage_set_action_do_now));
        timePickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.setDelayTime(mAdapter.getItem(position), 0);
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.getBuilder().build();
        Calendar calendar = Calendar.getInstance();
        // Seconds are split into minutes and seconds. For example, 125 gives minute 2 and second
        // 5.
        calendar.set(Calendar.MINUTE, delayTime / 60);
        calendar.set(Calendar.SECOND, delayTime % 60);
        timePickerDialog.getPicker().setDate(calendar);
        timePickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                //分秒转成秒钟
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(date.getTime());
                // Minutes and seconds are converted back to seconds. For example, 2:05 gives 125,
                // and the largest pick, 59:59, gives 3599.
                int delayTime = calendar1.get(Calendar.MINUTE) * 60 + calendar1.get(Calendar.SECOND);
                mAdapter.setDelayTime(mAdapter.getItem(position), delayTime);
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.show();
    }
}
