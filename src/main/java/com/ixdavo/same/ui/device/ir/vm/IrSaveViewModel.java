/*
 * Base for saving an infrared remote as a device. add checks the name, then addRemote asks the
 * gateway for a new remote channel. On success, a learned remote first uploads its keys through
 * addKeyList before the subclass's addDevice runs. The loading indicator is shown once in
 * addRemote and stays up along this chain, and this class hides it only on failure paths. devCh is
 * taken from the gateway reply and is what addKeyList and delRemote then use.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public abstract class IrSaveViewModel extends MBaseViewModel {

    public int irDevType;
    public String remoteId;
    public int rType;
    public int devCh, devNo;
    public DeviceBean deviceBean;

    public boolean isSaved = false;
    /**
     * When true, the remote is built from learned keys: no remoteId is sent, and the keys are
     * uploaded before addDevice.
     */
    public boolean isStudy;

    public IrSaveViewModel(Application application) {
        super(application);
    }

    public void add(final DeviceBean bean) {
        if (TextUtils.isEmpty(bean.getDevName())) {
            showToast("请输入设备名称");
            return;
        }
        addRemote(bean);
    }

    public void addRemote(final DeviceBean bean) {
        // The bean's device type is converted to its decimal form for the gateway call.
        final int devType = DeviceUtils.toDecDevType(bean.getDevType());
        final ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // A reply without devCh counts as a failure, because every later step addresses
                // the new remote by that channel.
                if (object.containsKey("devCh")) {
                    devCh = object.getIntValue("devCh");
                    // The channel is also written into the bean, so the saved device carries it.
                    bean.getGatewayDeviceInfo().setDevCh(devCh);
                    if (isStudy) {
                        addKeyList(bean);
                    } else {
                        addDevice(bean);
                    }
                } else {
                    hideLoading();
                    showToast("添加失败");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("添加失败");
            }
        };
        showLoading();
        if (isStudy) {
            // Both calls set a timeout of 10 on the shared helper first, and only the non-learned
            // form sends remoteId.
            IotHelper.getInstance().setTimeout(10).addRemote(this, devType, devNo, callback);
        } else {
            IotHelper.getInstance().setTimeout(10).addRemote(this, devType, devNo, remoteId, callback);
        }
    }

    public void addKeyList(final DeviceBean bean) {
        final List<IrStudyKeyBean> irKeyList = bean.getGatewayDeviceInfo().getIrKeyList();
        final JSONArray array = new JSONArray();
        // One add-key command is built per learned key, each addressed to devNo and the channel
        // just returned by addRemote. An empty key list gives an empty array.
        for (IrStudyKeyBean keyBean : irKeyList) {
            array.add(CommandCreator.addKey(devNo, devCh, keyBean.getIrDataType(), keyBean.getKeyId(), keyBean.getIrData()));
        }
        IotHelper.getInstance().addKeyList(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                addDevice(bean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("添加学习按键失败");
            }
        });
    }

    public abstract void addDevice(final DeviceBean bean);

    public void delRemote() {
        // A channel of zero or below means no remote was created yet, so nothing is deleted. The
        // outcome of the delete is ignored either way.
        if (devCh <= 0) {
            return;
        }
        IotHelper.getInstance().delRemote(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {

            }
        });
    }
}
