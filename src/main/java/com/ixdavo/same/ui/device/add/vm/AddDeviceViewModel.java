/*
 * Adds a single device through the gateway's join window and, for devices that need it, through
 * 485 recognition. permitJoinOn opens joining for the types in devTypes and starts a one-second
 * tick that closes joining after TIMEOUT ticks. permitJoinOff acts only while isNeedPermitJoin is
 * set. Each "added" message closes joining and rebuilds the device record. The screen then goes to
 * channel selection or the save screen, or, while recognition runs, the device is posted through
 * discoverDevice; later "updated" messages for tracked addresses post a rebuilt device.
 * readExtraInfo chains readExtraDefenceScene, readDevProfile and saveChannel to build a device
 * from the first defence entry and open channel selection.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DefenceExtraInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectChannelActivity;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceViewModel extends ScanEnableViewModel {

    /**
     * Counted in runnable ticks of about 1 s each, so it matches the 60 s join window requested in
     * permitJoinOn.
     */
    protected final int TIMEOUT=60;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view model.
     */
    protected final Handler handler=new Handler();
    /**
     * Reset to 0 on timeout and each time join opens, so every join session counts from 0.
     */
    protected int time;

    /**
     * Passed as the name to DeviceCreator for every device created here.
     */
    public String mDevName;

    public AddDeviceViewModel(@NonNull Application application) {
        super(application);
        addIotSubscribe();
    }

    public void addIotSubscribe(){
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (!object.containsKey("devList")) {
                    return;
                }
                List<JoinInfo> joinInfos= JSON.parseObject(object.getJSONArray("devList").toJSONString(),new TypeReference<List<JoinInfo>>(){});
                if(joinInfos==null){
                    return;
                }
                for (JoinInfo joinInfo:joinInfos) {
                    if ("added".equals(joinInfo.getStatus())) {
                        //自动关闭入网
                        permitJoinOff();
                        handler.removeCallbacks(runnable);
                        hideLoading();
                        ILogger.e("add device :" + object.toJSONString());
                        //读取识别结果
                        if (object.toJSONString().contains("isDiscover")) {
                            if (joinInfo.getIsDiscover() == 1) {
                                discoverJoinInfo=joinInfo;
                                startDiscover(joinInfo);
                                if(!updateIeeeAddrList.contains(joinInfo.getIeeeAddr())){
                                    updateIeeeAddrList.add(joinInfo.getIeeeAddr());
                                }
                            }
                        }
                        //添加设备
                        long houseId = pref.getHouseId();
                        // Old records for the address are deleted before the new device is built
                        // in the house's first zone; with no zone, get(0) throws.
                        localModel.deleteRealDevice(houseId, joinInfo.getIeeeAddr());
                        localModel.deleteDeviceListForIeeAddr(houseId, joinInfo.getIeeeAddr());
                        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId,localModel.getZoneList(houseId).get(0).getZoneUid(),mDevName, joinInfo);
                        if (realDeviceBean != null) {
                            // Defence area modules always go to channel selection, whatever their
                            // recognition flag.
                            if (DeviceUtils.isDefenceAreaModule(realDeviceBean.getDevType())) {
                                //跳转选择防区
                                openActivity(SelectChannelActivity.class, realDeviceBean);
                                finish();
                            }else{
                                //is_discover 识别标志 0 未完成识别 1 识别完成
                                realDeviceBean.setDiscover(joinInfo.getIsDiscover()==1);
                                // Flag 0 opens the save screen with the new bean; any other value
                                // posts the bean to the page through discoverDevice.
                                if(joinInfo.getIsDiscover()==0){
                                    //未识别 直接进入保存界面
                                    openActivity(SaveDeviceActivity.class, realDeviceBean,false);
                                    finish();
                                }else{
                                    //将数据返回给页面
                                    discoverDevice.postValue(realDeviceBean);
                                }
                            }
                        }
                        //状态为update，需判断更新的设备是否在列表
                    }else if ("updated".equals(joinInfo.getStatus())) {
                        // Only tracked addresses are handled, and only updates with more than one
                        // channel rebuild and repost the device; exceptions such as a missing zone
                        // are swallowed.
                        if(updateIeeeAddrList.contains(joinInfo.getIeeeAddr())){
                            try {
                                List<JoinInfo.JoinChannelBean> joinChannelBeans=joinInfo.getChList();
                                if(joinChannelBeans!=null&&joinChannelBeans.size()>1){
                                    long houseId = pref.getHouseId();
                                    //重新创建设备，返回给页面
                                    RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId,localModel.getZoneList(houseId).get(0).getZoneUid(),mDevName, joinInfo);
                                    if(realDeviceBean!=null){
                                        discoverDevice.postValue(realDeviceBean);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    protected final Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Example: time starts at 0 and goes up once a second; on the run that finds 60, about
            // 61 s after joining opened, it resets to 0, hides loading and closes joining.
            if(time==TIMEOUT){
                time=0;
                hideLoading();
                //超时
                permitJoinOff();
            }else{
                time++;
                handler.postDelayed(this,1000);
            }
        }
    };
    //是否已开启授权入网
    public boolean isNeedPermitJoin;
    //开启网络授权
    public void permitJoinOn(String udid){
        showLoading();
        isNeedPermitJoin = true;
        IotHelper.getInstance().permitJoinOn(this,udid,devTypes, 60, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // Any pending tick is removed first, so repeated opens never run two tick chains.
                handler.removeCallbacks(runnable);
                time=0;
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void onError(JSONObject json, String request_id, int cmd) {
                // Only error -2 hides loading; other errors leave it shown.
                if(cmd==-2){
                    hideLoading();
                }
            }
        });
    }
    //关闭网络授权
    public void permitJoinOff(){
        if (!isNeedPermitJoin) {
            return;
        }
        isNeedPermitJoin = false;
        handler.removeCallbacks(runnable);
        IotHelper.getInstance().permitJoinOff(this,new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onError(JSONObject json, String request_id, int cmd) {
            }
        });
    }

    /**
     * 是否存在子网关
     */
    public boolean hasSubGateway() {
        // True when the local store holds at least one sub gateway for the current house.
        List<RealDeviceBean> realDeviceBeans=localModel.getSubGatewayList(pref.getHouseId());
        return realDeviceBeans!=null&&realDeviceBeans.size()>0;
    }

    //识别中的设备信息，结束识别时使用
    private JoinInfo discoverJoinInfo;
    public boolean isNeedDiscover;

    public SingleLiveData<RealDeviceBean> discoverDevice=new SingleLiveData<>();
    /**
     * Sets isNeedDiscover, which lets endDiscover send the stop request once.
     */
    public void startDiscover(JoinInfo joinInfo) {
        isNeedDiscover = true;
        //开始识别
        get485DevList(joinInfo,true);
    }
    public void endDiscover() {
        //停止识别
        if (!isNeedDiscover) {
            return;
        }
        isNeedDiscover = false;
        get485DevList(discoverJoinInfo,false);
    }
    /**
     * Uses devNo with the first channel's devCh and devType; overTime is 60 to start and 0 to
     * stop. A null joinInfo only hides loading, and an empty channel list makes get(0) throw.
     */
    private void get485DevList(JoinInfo joinInfo,boolean isStart) {
        if (joinInfo == null) {
            hideLoading();
            return;
        }
        int devType = joinInfo.getChList().get(0).getDevType();
        int overTime = 0;
        if (isStart) {
            overTime = 60;
        }
        IotHelper.getInstance().discover485DevList(this,
                joinInfo.getDevNo(),
                joinInfo.getChList().get(0).getDevCh(),
                devType,overTime,new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        hideLoading();
                        //结束不需要解析
                        if(!isStart){
                            return;
                        }
                        if (!object.containsKey("devList")) {
                            return;
                        }
                        List<DevInfo> joinInfos= JSON.parseObject(object.getJSONArray("devList").toJSONString(),new TypeReference<List<DevInfo>>(){});
                        if (joinInfos != null) {
                            joinInfos.size();
                        }
                    }

                    @Override
                    public void onError(JSONObject json, String request_id, int cmd) {
                        hideLoading();
                        //开始时提示错误
                        if(!isStart){
                            return;
                        }
                        showToast(ErrorCode.errorCodeMsg(cmd));
                    }
                });
    }

    public List<Integer> devTypes=new ArrayList<>();
    public List<String> updateIeeeAddrList=new ArrayList<>();//识别中的设备地址，用于匹配updated消息

    /**
     * 读取防区扩展信息，再读取设备Profile
     */
    public void readExtraInfo(){
        // Loading stays shown through the chained readDevProfile call, which hides it when it
        // completes.
        showLoading();
        IotHelper.getInstance().readExtraDefenceScene(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                DefenceExtraInfo defenceExtraInfo=JSONObject.parseObject(object.toJSONString(),DefenceExtraInfo.class);
                if(defenceExtraInfo!=null){
                    List<DefenceExtraInfo.DefenceBean> defenceBeans=defenceExtraInfo.getDefenceList();
                    if(defenceBeans!=null&&defenceBeans.size()>0){
                        // Only the first defence entry's devNo is used for the profile read.
                        readDevProfile(defenceBeans.get(0).getDevNo());
                    }else{
                        hideLoading();
                        showToast("当前网关无分机安防场景信息");
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(i));
            }
        });
    }
    private void readDevProfile(int devNo){
        IotHelper.getInstance().readDevProfile(this, devNo, 0,new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                JoinInfo joinInfo=JSONObject.parseObject(object.toJSONString(),JoinInfo.class);
                saveChannel(joinInfo);
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(i));
            }
        });
    }

    /**
     * A null profile or a device that cannot be built leaves things as they are. Otherwise the old
     * records for its address are deleted and channel selection opens with the new bean.
     */
    private void saveChannel(JoinInfo joinInfo){
        if(joinInfo!=null){
            long houseId = pref.getHouseId();
            RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId,localModel.getZoneList(houseId).get(0).getZoneUid(),mDevName, joinInfo);
            if(realDeviceBean==null){
                return;
            }
            localModel.deleteRealDevice(pref.getHouseId(),realDeviceBean.getIeeeAddr());
            localModel.deleteDeviceListForIeeAddr(pref.getHouseId(),realDeviceBean.getIeeeAddr());
            //跳转选择通道页面
            openActivity(SelectChannelActivity.class, realDeviceBean);
            finish();
        }

    }
}
