/*
 * Drives a light's on/off, brightness and colour directly and saves per-mode presets.
 * saveLightMode writes a preset for one mode into the device bean's extra JSON. updateDevice then
 * pushes the bean to the server unless SameConfig.IS_BUILD is set, and saveLocal stores it in the
 * local model. loadData must run first, because every command uses the devNo and devCh it sets.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.RxUtils;

public class LightModeViewModel extends MBaseViewModel {

    public DeviceBean bean;
    public int devNo;
    public int devCh;
    public LightModeViewModel(Application application) {
        super(application);
    }

    /**
     * Expects the bean to carry gateway info; the number and channel are read from it without a
     * null check.
     */
    public void loadData(DeviceBean bean){
        this.bean = bean;
        devNo = bean.getGatewayDeviceInfo().getDevNo();
        devCh = bean.getGatewayDeviceInfo().getDevCh();
    }

    /**
     * 改变亮度
     * @param level
     */
    public void changeLevel(int level) {
        IotHelper.getInstance().ctrlLightLevel(this, devNo,devCh,level, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    /**
     * 开关
     */
    public void control(boolean isOpen) {
        // The gateway receives the strings On and Off as the operation.
        String deviceOpt = isOpen ? "On" : "Off";
        IotHelper.getInstance().ctrlDev(this, devNo, devCh, deviceOpt, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    /**
     * 改变颜色
     * @param color
     */
    public void changeColor(int color) {
        // The converted x and y are truncated to int before sending, so any fractional part is
        // dropped.
        float[] xyValue = ColorUtils.ColorCIE_D50.color2xy(color);
        int x = (int) xyValue[0];
        int y = (int) xyValue[1];
        IotHelper.getInstance().ctrlLightColor(this, devNo, devCh, x, y, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    public void saveLightMode(boolean isOpen,int mode,int level,String color){
        // Missing or empty extra JSON parses to null, so a fresh object is started; any other keys
        // already in the object are kept.
        JSONObject json = JSONObject.parseObject(bean.getExtraJson());
        if (json==null){
            json = new JSONObject();
        }
        ColorLightModel colorLightModel = new ColorLightModel();
        colorLightModel.setState(isOpen?1:0);
        colorLightModel.setMode(mode);
        colorLightModel.setColor(color);
        colorLightModel.setLevel(level);
        // Presets are keyed by the mode as a string, e.g. mode 2 goes under "2", so saving the
        // same mode again replaces the earlier preset. LightViewModel.ctrlLightMode reads presets
        // back by that key.
        json.put(String.valueOf(mode),colorLightModel);
        bean.setExtraJson(json.toJSONString());
        updateDevice(mode);
    }

    public void updateDevice(int mode){
        if (SameConfig.IS_BUILD){
            saveLocal(mode);
        }else {
            showLoading();
            // In server mode the local copy is written only after the server accepts the update,
            // which keeps both copies in step. On failure the server's message is shown and
            // nothing is saved locally.
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(bean).compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> deviceListResponseBeanBaseResponse) {
                            hideLoading();
                            saveLocal(mode);
                        }
                        @Override
                        public void onFail(String code, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    private void saveLocal(int mode){
        localModel.addDevice(bean);
        // Modes 0, 1 and 2 each have their own success toast; any other value, including a
        // negative one, gets the rest-mode message.
        switch (mode){
            case 0:
                showToast("保存会客模式成功");
                break;
            case 1:
                showToast("保存阅读模式成功");
                break;
            case 2:
                showToast("保存温馨模式成功");
                break;
            default:showToast("保存休息模式成功");
                break;
        }
    }
}
