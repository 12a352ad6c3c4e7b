/*
 * Lists the learned keys held in IrStudyData, sends a learned code for testing, and numbers the
 * keys before moving to the save screen. loadData must run first, since the control call uses the
 * devNo and devCh it copies from the device's gateway info.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrSaveActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;

import java.util.ArrayList;
import java.util.List;

public class IrStudyKeyViewModel extends MBaseViewModel {

    public int devNo, devCh;
    public DeviceBean deviceBean;

    public IrStudyKeyViewModel(Application application) {
        super(application);
    }

    public void loadData(final DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
        devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
    }

    public void loadKeyList(final IrStudyKeyAdapter adapter) {
        // The adapter gets a copy, so the extra add entry never enters the shared list.
        final List<IrStudyKeyBean> list = new ArrayList<>(IrStudyData.studyKeyList);
        // The add entry appears only while fewer than 25 keys are learned. For example, 24 keys
        // show 25 entries with the last being add, while 25 keys show just the 25 keys.
        if (list.size() < 25) {
            final IrStudyKeyBean bean = new IrStudyKeyBean();
            bean.setKeyName("添加");
            list.add(bean);
        }
        adapter.setNewInstance(list);
    }

    public void ctrlIrStudyKey(final String irData, final int irDataType) {
        // An entry without a code sends nothing and shows no loading.
        if (TextUtils.isEmpty(irData)) return;
        showLoading();
        IotHelper.getInstance().ctrlIrStudyKey(this, devNo, devCh, irData, irDataType, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("控制失败");
            }
        });
    }

    public void save() {
        int i = 0;
        while (i < IrStudyData.studyKeyList.size()) {
            final IrStudyKeyBean bean = IrStudyData.studyKeyList.get(i);
            // Ids start at 1 and follow list order, because the index is bumped before use: the
            // first key gets 1 and the third gets 3.
            bean.setKeyId(++i);
        }
        // The same deviceBean is handed on to IrSaveActivity.
        openActivity(IrSaveActivity.class, deviceBean);
    }
}
