/*
 * Edits a curtain action as one position level. The constructor parses the task JSON, and the
 * device's extra JSON picks the curtain drawing style. loadViewDelay pushes the task level into
 * the curtain view, and getTask reads the view's level back into the same task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.CurtainTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionCurtainBinding;

public class CurtainActionView extends BaseActionView {
    private CurtainTask task;
    private LayoutActionCurtainBinding binding;

    public CurtainActionView(Context context, DeviceBean bean, String taskInfo) {
        super(context, taskInfo);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_curtain, this, true);

        task = JSON.parseObject(taskInfo, CurtainTask.class);

        // Without extra JSON the curtain view keeps its default style.
        String content = bean.getExtraJson();//设备的额外信息
        if (content != null) {
            IconExtra extra = JSON.parseObject(content, new TypeReference<IconExtra>() {
            });
            //由extra的信息选择设置不同的窗帘的样式
            binding.cdvCurtain.setCurrentType(extra.getCustomImage());
        }
    }

    @Override
    public void loadViewDelay() {
        binding.cdvCurtain.setLevel(task.getLevel());
    }

    @Override
    public BaseDevTask getTask() {
        // Calling getTask before loadViewDelay stores whatever level the view holds at that point.
        task.setLevel(binding.cdvCurtain.getLevel());
        return task;
    }


}
