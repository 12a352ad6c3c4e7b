/*
 * Picks one learned infrared key for an action. The constructor loads the key list from the
 * device's gateway info into an IrKeyActionAdapter, and getTask writes the selected key's id and
 * name into the parsed task. loadViewDelay does nothing, so an earlier selection is not shown
 * again.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.IrOtherTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionIrBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.smart.adapter.IrKeyActionAdapter;

import java.util.ArrayList;
import java.util.List;

public class IrStudyActionView extends BaseActionView {
    private IrKeyActionAdapter mAdapter;
    private IrOtherTask task;
    private LayoutActionIrBinding binding;
    // 设备类型
    public String devType;

    public int devNo;
    public int devCh;

    public List<IrStudyKeyBean> irKeyList = new ArrayList<>();
    public HttpRepository httpModel = new HttpRepository();

    public IrStudyActionView(Context context, DeviceBean deviceBean, String taskInfo) {
        super(context, taskInfo);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_ir, this, true);
        binding.setView(this);

        task = JSON.parseObject(taskInfo, IrOtherTask.class);
        devType = deviceBean.getDevType();

        mAdapter = new IrKeyActionAdapter();
        binding.rvKey.setAdapter(mAdapter);
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            // Without gateway info, the adapter gets the empty list the field was created with.
            irKeyList = gatewayDeviceInfo.getIrKeyList();
        }
        mAdapter.setNewInstance(irKeyList);
    }

    @Override
    public BaseDevTask getTask() {
        // the selected key's id, as LinkageHelper stores it
        IrStudyKeyBean key = mAdapter.getItemOrNull(mAdapter.getSelectedPosition());
        // With no selected key, the task keeps its previous key id.
        task.setKeyFun(key == null ? task.getKeyFun() : key.getKeyId());
        // The name is taken from the adapter even when no key is selected.
        task.setKeyName(mAdapter.getSelectText());
        return task;
    }

    @Override
    public void loadViewDelay() {

    }
}
