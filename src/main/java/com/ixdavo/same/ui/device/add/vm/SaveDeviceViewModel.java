/*
 * Shared device-screen logic for saving a gateway-attached device: checking that it is online,
 * deleting it and pairing its channels. All three read the gateway address (devNo, devCh) from
 * each DeviceBean's GatewayDeviceInfo. readDev returns a SingleLiveData that is filled only when
 * the gateway reports states, and it lowers isOnLine otherwise. delDev removes the device from the
 * gateway first and then calls deleteDevice. bind sends a command list and calls
 * SaveDeviceActivity.submit only when every channel succeeds.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CmdInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SaveDeviceViewModel extends SaveViewModel {

   /**
    * Starts true; only readDev sets it to false.
    */
   public ObservableBoolean isOnLine = new ObservableBoolean(true);

   public SaveDeviceViewModel(@NonNull Application application) {
      super(application);
   }

   /**
    * 设备在线检测
    */
   public SingleLiveData<List<ReportBaseInfo>> readDev(RealDeviceBean realDeviceBean) {
      SingleLiveData<List<ReportBaseInfo>> liveData = new SingleLiveData<>();
      List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
      // One DevInfo per DeviceBean that has gateway info; devices without it are left out, and the
      // two -1 values are passed to the DevInfo constructor as given.
      List<DevInfo> devInfos = new ArrayList<>();

      if (deviceList != null && deviceList.size() > 0) {
         for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (null != gatewayDeviceInfo) {
               int devNo = gatewayDeviceInfo.getDevNo();
               int devCh = gatewayDeviceInfo.getDevCh();
               devInfos.add(new DevInfo(devNo, devCh, -1, -1));
            }
         }
      }
      // With nothing to query, the device is marked offline and the returned live data never gets
      // a value.
      if (devInfos.size() <= 0) {
         isOnLine.set(false);
         return liveData;
      }

      // setTimeout(10) applies to this request on the shared IotHelper before readDev is sent.
      IotHelper.getInstance().setTimeout(10).readDev(this, devInfos, new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {
            List<ReportBaseInfo> list = DeviceStateHelper.getReportInfoList(object);
            // A success reply with no report entries counts as offline.
            if (list.size() > 0) {
               liveData.postValue(list);
            } else {
               isOnLine.set(false);
            }
         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            showToast(ErrorCode.errorCodeMsg(errorCode));
            // Only error codes 104 and 109 mark the device offline; other errors just show a toast
            // and leave isOnLine unchanged.
            if (errorCode == 104
                  || errorCode == 109
            ) {
               isOnLine.set(false);
            }
         }
      });
      return liveData;
   }

   public void delDev(RealDeviceBean realDeviceBean) {
      showLoading();
      List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
      // A device with no sub-devices has nothing to remove on the gateway, so only the local
      // delete runs.
      if (null == deviceList || deviceList.size() == 0) {
         deleteDevice(realDeviceBean);
         hideLoading();
         return;
      }
      // Only the first sub-device's gateway info is checked, and its devNo identifies the device
      // to the gateway.
      GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
      if (null == gatewayDeviceInfo) {
         showToast("设备网关数据异常");
         hideLoading();
         return;
      }
      // When filterDeleteGateway returns true, the gateway call is skipped and the device is
      // deleted directly.
      boolean del = DeviceUtils.filterDeleteGateway(realDeviceBean);
      if (del) {
         deleteDevice(realDeviceBean);
         return;
      }

      int devNo = gatewayDeviceInfo.getDevNo();
      IotHelper.getInstance().delDev(this, devNo, new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {
            deleteDevice(realDeviceBean);
         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            hideLoading();
            showToast("删除失败");
         }
      });
   }

   /**
    * 配对
    */
   public void bind(SaveDeviceActivity activity, JSONArray cmdList) {
      IotHelper.getInstance().setConfigComplex(this, cmdList, new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {
            // The callback result is handled on the main looper, because it shows toasts and calls
            // the activity.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
               @Override
               public void run() {
                  if (!object.containsKey("cmdList")) return;
                  List<CmdInfo> cmdInfos = JSON.parseObject(object.getJSONArray("cmdList").toJSONString(), new TypeReference<List<CmdInfo>>() {
                  });
                  List<CmdInfo> infos = new ArrayList<>();
                  // Collects the channels that failed: with channels 1 and 3 failing, the builder
                  // becomes the prefix plus "1,3,", the trailing comma is dropped and the failure
                  // suffix is appended.
                  StringBuilder sb = new StringBuilder("通道");
                  for (CmdInfo cmdInfo : cmdInfos) {
                     boolean success = cmdInfo.isSuccess();
                     if (!success) {
                        sb.append(cmdInfo.getDevCh());
                        sb.append(",");
                        infos.add(cmdInfo);
                     }
                  }
                  if (infos.size() > 0) {
                     sb.deleteCharAt(sb.length() - 1);
                     sb.append("配对失败");
                     showToast(sb.toString());
                  } else {
                     activity.submit();
                  }
               }
            });
         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            hideLoading();
            showToast("配对失败");
         }
      });
   }
}
