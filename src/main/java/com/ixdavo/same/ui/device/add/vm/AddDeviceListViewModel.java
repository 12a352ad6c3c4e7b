/*
 * Keeps the add-device list screen in step with the gateways: it opens a join window on CAN-mode
 * gateways, downloads the house's devices, groups them under their gateways for the list adapter,
 * and saves the result. checkDiscoverCan opens joining only when a stored gateway's extra JSON
 * lists the "can" mode. The add/remove subscriber then pushes back a 5-second timer as CAN devices
 * arrive; when the timer's runnable runs it turns joining off and fires mDiscoverLiveData.
 * pullGwDevice fills mRealDeviceBeanList, which packGwDeviceList splits into innerDeviceMap and
 * gatewayDeviceMap by gateway udid. save splits the edited rows back into gateways and child
 * devices and either binds the gateway or writes everything to the local store.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.device.add.adapter.AddDeviceListAdapter;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加设备
 */
public class AddDeviceListViewModel extends SaveGatewayViewModel {
    private static final String TAG = "AddDeviceListViewModel";

    /**
     * Devices downloaded by pullGwDevice; set to null after a failed download, so packGwDeviceList
     * then groups nothing.
     */
    public List<RealDeviceBean> mRealDeviceBeanList;
    /**
     * Gateway merged into the gateway list by packGwDeviceList when its IEEE address is missing
     * there, and passed to addDevice by save when isBindGw is set.
     */
    public RealDeviceBean mRealDeviceBean;
    public boolean isRead;
    public boolean isBindGw;
    /**
     * Gateways collected by save and written in one addRealDeviceList call before their child
     * devices.
     */
    private List<RealDeviceBean> mGwList;

    //内部设备：分机、紧急开关、紧急开关副机
    public Map<String,List<RealDeviceBean>> innerDeviceMap=new HashMap<>();
    /**
     * Downloaded devices that are not inner devices, keyed by gateway udid; both maps are cleared
     * and rebuilt on each packGwDeviceList call.
     */
    public Map<String,List<RealDeviceBean>> gatewayDeviceMap=new HashMap<>();
    /**
     * Number of downloaded devices, compared with the number actually grouped under listed
     * gateways.
     */
    public ObservableInt deviceCount=new ObservableInt();

    /**
     * Set by checkDiscoverCan once any CAN gateway is found and not cleared in this class; the
     * subscriber only touches the finish timer while it is true.
     */
    private boolean discoverCanDevice=false;
    /**
     * True once finishDiscoverRun has run; set back to false when joining opens successfully.
     * While it is true, a joining CAN device cancels the timer without arming it again.
     */
    private boolean finishDiscover;

    public SingleLiveData<Void> mDiscoverLiveData=new SingleLiveData<>();

    /**
     * Main-looper handler, so finishDiscoverRun and the live-data call run on the main thread even
     * when scheduled from IoT callbacks.
     */
    private final Handler mHandler=new Handler(Looper.getMainLooper());

    public AddDeviceListViewModel(@NonNull Application application) {
        super(application);
        addIotSubscribe();
    }

    /**
     * Subscribes this view model to device add/remove messages; the constructor calls it, so the
     * subscription exists from creation.
     */
    public void addIotSubscribe(){
        IotHelper.getInstance().subscriber(this,MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (!object.containsKey("devList")) {
                    return;
                }
                List<JoinInfo> joinInfos= JSON.parseObject(object.getJSONArray("devList").toJSONString(),new TypeReference<List<JoinInfo>>(){});
                if(joinInfos==null){
                    return;
                }
                ILogger.i(TAG,"received: object=" + object.toJSONString());
                for (JoinInfo joinInfo:joinInfos) {
                    // Panel info may be absent; only when it is present is the panel type,
                    // converted to hex form, checked against defence area modules.
                    JoinInfo.PanelsInfo panelsInfo=joinInfo.getPanels();
                    if(panelsInfo!=null){
                        //跳过防区模块
                        if (DeviceUtils.isDefenceAreaModule(DeviceUtils.toHexDevType(panelsInfo.getType()))) {
                            continue;
                        }
                    }
                    if ("added".equals(joinInfo.getStatus())) {
                        //有新设备进网
                        int busType=joinInfo.getBusType();
                        try {
                            localModel.clearDaoSession();
                            //房屋id
                            long houseId=pref.getHouseId();
                            //创建设备
                            List<ZoneBean> zoneBeans=localModel.getZoneList(houseId);
                            // zoneBeans.get(0) throws when the house has no zone; the catch below
                            // then skips the rest of this device and the loop goes on with the
                            // next one.
                            RealDeviceBean realDeviceBean= DeviceCreator.createDevice(houseId, zoneBeans.get(0).getZoneUid(), joinInfo);
                            //有旧的设备，删除
                            localModel.deleteRealDevice(houseId, joinInfo.getIeeeAddr());
                            localModel.deleteDeviceListForIeeAddr(houseId, joinInfo.getIeeeAddr());
                            if(realDeviceBean!=null){
                                //识别标志
                                realDeviceBean.setDiscover(joinInfo.getIsDiscover()==1);
                            }
                            // Each CAN-bus device that joins during discovery pushes the end back
                            // to 5 s after it arrived. Example: devices at 0 s and 3 s end
                            // discovery at 8 s.
                            if(discoverCanDevice&&DeviceUtils.isCanDevice(busType)){
                                mHandler.removeCallbacks(finishDiscoverRun);
                                if(!finishDiscover){
                                    mHandler.postDelayed(finishDiscoverRun,5*1000);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 结束CAN设备发现
     */
    private final Runnable finishDiscoverRun=new Runnable() {
        @Override
        public void run() {
            // The flag is set before joining is turned off and listeners are told, so an add
            // message arriving afterwards does not arm the timer again.
            finishDiscover=true;
            IotHelper.getInstance().permitJoinOff(this,null);
            mDiscoverLiveData.call();
        }
    };
    /**
     * Shows loading and either opens joining on the CAN gateways or, when there are none, fires
     * mDiscoverLiveData at once.
     */
    public void checkDiscoverCan(){
        showLoading();
        //网关列表，判断是否有can模式的网关
        List<RealDeviceBean> gatewayList=localModel.getGatewayList(pref.getHouseId());
        int canCount=0;
        String udid="";
        if(gatewayList!=null&&gatewayList.size()>0){
            for (RealDeviceBean bean:gatewayList) {
                // Gateways with no extra JSON, an unparsed extra or no mode list are skipped.
                if(bean==null){
                    continue;
                }
                //网关信息
                if(bean.getExtraJson()==null){
                    continue;
                }
                GatewayExtra gatewayExtra=JSONObject.parseObject(bean.getExtraJson(),GatewayExtra.class);
                if(gatewayExtra==null){
                    continue;
                }
                List<String> modes=gatewayExtra.getMode();
                if(modes==null){
                    continue;
                }
                if(modes.contains("can")){
                    if(!discoverCanDevice){
                        discoverCanDevice=true;
                    }
                    canCount++;
                    // udid holds the IEEE address of the last CAN gateway met in the loop.
                    udid=bean.getIeeeAddr();
                }
            }
        }
        if(discoverCanDevice){
            //多个can网关时不指定网关
            if(canCount>1){
                udid="";
            }
            // Joining stays open for 300 s; no device-type filter is passed.
            IotHelper.getInstance().permitJoinOn(this, udid,null, 300,new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    // The first 5-second timer starts when joining opens, so discovery ends 5 s
                    // after that unless a CAN device joins in the meantime.
                    if(discoverCanDevice){
                        finishDiscover=false;
                        mHandler.removeCallbacks(finishDiscoverRun);
                        mHandler.postDelayed(finishDiscoverRun,5*1000);
                    }
                }

                @Override
                public void onError(JSONObject json, String request_id, int cmd) {
                    // On error the finish runnable is posted at once, so the screen still receives
                    // mDiscoverLiveData.
                    mHandler.removeCallbacks(finishDiscoverRun);
                    mHandler.post(finishDiscoverRun);
                }
            });
        }else{
            mDiscoverLiveData.call();
        }
    }

    /**
     * 拉取网关列表的设备，刷新列表
     */
    public SingleLiveData<Boolean> pullGwDevice(){
        // Returns a new live data object on each call; the callbacks use postValue, so they can
        // report from any thread.
        SingleLiveData<Boolean> result=new SingleLiveData<>();
        showLoading();
        GatewayDownloadTool gatewayDownloadTool=new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> distributorGatewayList, List<RealDeviceBean> distributorList) {
                hideLoading();
                // Only the first list from the download is kept for grouping.
                mRealDeviceBeanList=distributorGatewayList;
                result.postValue(true);
            }

            @Override
            public void fail(int is, String msg) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(is));
                mRealDeviceBeanList=null;
                result.postValue(false);
            }
        });
        gatewayDownloadTool.pullDevice(pref.getHouseId());
        return result;
    }

    /**
     * Compares IEEE addresses only; a null or empty list or a null bean gives false.
     */
    private boolean isContainRealDevice(List<RealDeviceBean> realDeviceBeanList,RealDeviceBean realDeviceBean){
        if(realDeviceBeanList==null||realDeviceBeanList.size()==0||realDeviceBean==null){
            return false;
        }
        for (RealDeviceBean bean:realDeviceBeanList) {
            //存在
            if (bean.getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 封装网关列表设备和内部设备
     */
    public void packGwDeviceList(AddDeviceListAdapter adapter){
        List<RealDeviceBean> realDeviceBeanList = localModel.getGatewayList(pref.getHouseId());
        if(realDeviceBeanList==null){
            realDeviceBeanList=new ArrayList<>();
        }
        //合并
        if(mRealDeviceBean!=null&&!isContainRealDevice(realDeviceBeanList,mRealDeviceBean)){
            realDeviceBeanList.add(mRealDeviceBean);
        }
        gatewayDeviceMap.clear();
        innerDeviceMap.clear();
        //封装
        if(mRealDeviceBeanList!=null){
            deviceCount.set(mRealDeviceBeanList.size());
            for (RealDeviceBean realDeviceBean: mRealDeviceBeanList) {
                // Grouping key for both maps; packGwDeviceList later looks these keys up with each
                // gateway's IEEE address.
                String gatewayUdid= DeviceUtils.getGatewayUdid(realDeviceBean);
                if(DeviceUtils.isInnerDevice(realDeviceBean)){
                    List<RealDeviceBean> innerDevices=innerDeviceMap.get(gatewayUdid);
                    if(innerDevices!=null){
                        innerDevices.add(realDeviceBean);
                    }else{
                        innerDevices=new ArrayList<>();
                        innerDevices.add(realDeviceBean);
                        innerDeviceMap.put(gatewayUdid,innerDevices);
                    }
                }else{
                    List<RealDeviceBean> deviceBeans=gatewayDeviceMap.get(gatewayUdid);
                    if(deviceBeans!=null){
                        deviceBeans.add(realDeviceBean);
                    }else{
                        deviceBeans=new ArrayList<>();
                        deviceBeans.add(realDeviceBean);
                        gatewayDeviceMap.put(gatewayUdid,deviceBeans);
                    }
                }
            }
        }
        List<RealDeviceBean> dataList=new ArrayList<>();//adapter用
        //排序
        Collections.sort(realDeviceBeanList, new Comparator<RealDeviceBean>() {
            @Override
            public int compare(RealDeviceBean o1, RealDeviceBean o2) {
                // Sorts by getMain in descending order. Example: a gateway with main 1 comes
                // before one with main 0.
                return o2.getMain()-o1.getMain();
            }
        });

        int checkCount=0;
        List<ZoneBean> zoneBeans=localModel.getZoneList(pref.getHouseId());
        String defaultZoneUid="";
        if(zoneBeans!=null&&zoneBeans.size()>0){
            defaultZoneUid=zoneBeans.get(0).getZoneUid();
        }
        for (RealDeviceBean gatewayDevice:realDeviceBeanList) {
            if(TextUtils.isEmpty(gatewayDevice.getZoneUid())){
                gatewayDevice.setZoneUid(defaultZoneUid);
            }
            //清空子列表
            gatewayDevice.setDeviceList(null);
            //内部设备，主机、分机、紧急开关、紧急开关副机
            List<RealDeviceBean> innerDevices=innerDeviceMap.get(gatewayDevice.getIeeeAddr());
            //其他设备
            List<RealDeviceBean> deviceBeans=gatewayDeviceMap.get(gatewayDevice.getIeeeAddr());
            //内部
            gatewayDevice.setMountList(innerDevices);
            //统计内部设备，匹配设备数量是否一致
            if(innerDevices!=null){
                checkCount+=innerDevices.size();
            }
            if(deviceBeans!=null){
                checkCount+=deviceBeans.size();
            }
            //排除没有任何设备的网关
            if((innerDevices!=null&&innerDevices.size()>0)||(deviceBeans!=null&&deviceBeans.size()>0)){
                dataList.add(gatewayDevice);
                //其他设备添加到dataList
                if(deviceBeans!=null){
                    dataList.addAll(deviceBeans);
                }
            }
        }
        // The counts differ when a device's gateway udid matches no listed gateway; such devices
        // are missing from dataList, and this is only logged.
        if(checkCount!= deviceCount.get()){
            Log.i(TAG, "packGwDeviceList: checkCount="+checkCount);
        }
        // The adapter gets a flat list: each gateway row followed by its other devices.
        adapter.setNewInstance(dataList);
    }

    /**
     * 存储网关的子设备
     */
    public void save(List<RealDeviceBean> realDeviceBeans) {
        //所有设备
        mSaveList=new ArrayList<>();
        //所有网关
        mGwList=new ArrayList<>();
        if(realDeviceBeans!=null&&realDeviceBeans.size()>0){
            for (RealDeviceBean gatewayDevice:realDeviceBeans) {
                // Each gateway row adds its mount list to the save list, loses its stored device
                // list and is collected. Any other row is saved as a child device itself.
                if(DeviceUtils.isGateway(gatewayDevice.getDevType())){
                    List<RealDeviceBean> innerDevices=gatewayDevice.getMountList();
                    if(innerDevices!=null&&innerDevices.size()>0){
                        mSaveList.addAll(innerDevices);
                    }
                    //删除网关旧的设备列表
                    localModel.deleteDeviceListForIeeAddr(gatewayDevice.getHouseId(),gatewayDevice.getIeeeAddr());
                    mGwList.add(gatewayDevice);
                }else{
                    mSaveList.add(gatewayDevice);
                }
            }
        }
        if(isBindGw){
            //添加网关
            addDevice(mRealDeviceBean);
        }else{
            // With nothing to save, the screen just closes.
            if(realDeviceBeans==null||realDeviceBeans.size()==0){
                finish();
                return;
            }
            //添加子设备
            localModel.addRealDeviceList(mGwList);
            // Each child device is written together with its own device list.
            for (RealDeviceBean deviceBean:mSaveList) {
                localModel.addRealDevice(deviceBean);
                localModel.addDeviceList(deviceBean.getDeviceList());
            }
            showToast("添加成功");
            hideLoading();
            finish();
        }
    }
}
