/*
 * Gateway save, delete and sub-gateway handling shared by the gateway save screens, with the
 * actual bind left to subclasses. Deletion branches on getMain(): a main gateway is cleared of all
 * devices on the gateway, then unbound on the server, and then every local record is wiped and
 * IotService is restarted. A sub-gateway is removed from the gateway network, unbound, and only
 * its own records are deleted. Both paths end in deleteFinish, which returns to the main activity.
 * addSubGateway registers a discovered gateway on the network and then calls bind.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.service.IotService;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;

public abstract class SaveGatewayAbsViewModel extends SaveViewModel {
   public SaveGatewayAbsViewModel(@NonNull Application application) {
      super(application);
   }

   /**
    * Called by addDevice and again after addSubGateway has registered the gateway on the network.
    */
   public abstract void bind(RealDeviceBean realDeviceBean);

   @Override
   public void addDevice(RealDeviceBean realDeviceBean) {
      bind(realDeviceBean);
   }

   @Override
   public void updateDevice(RealDeviceBean realDeviceBean) {
      // With SameConfig.IS_BUILD set, the server update is skipped and only the local records are
      // written.
      if (SameConfig.IS_BUILD) {
         hideLoading();
         localModel.addRealDevice(realDeviceBean);
         localModel.addDeviceList(realDeviceBean.getDeviceList());
         finish();
         return;
      }
      // Local records are written only after the server accepts the update; on failure nothing is
      // stored and the screen stays open.
      ObserverCallback<BaseResponse<DeviceResponseBean>> callback
            = httpModel.updateRealDevice(realDeviceBean).compose(RxUtils.io2main())
            .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                  @Override
                  public void onSuccess(@NonNull BaseResponse<DeviceResponseBean> baseResponseBean) {
                     hideLoading();
                     localModel.addRealDevice(realDeviceBean);
                     localModel.addDeviceList(realDeviceBean.getDeviceList());
                     showToast("修改成功");
                     finish();
                  }

                  @Override
                  public void onFail(String code, String errorMsg) {
                     hideLoading();
                     showToast(errorMsg);
                  }
               }
            );
      httpModel.addCallback(callback);
   }

   @Override
   public void deleteDevice(RealDeviceBean realDeviceBean) {
      String devType = realDeviceBean.getDevType();

      // Non-gateway types fall through, so nothing is deleted and no loading is shown.
      if (DeviceUtils.isGateway(devType)) {
         if (realDeviceBean.getMain() == 1) {
            delGateway(realDeviceBean);
         } else {
            delSubGateway(realDeviceBean);
         }
      }
   }

   private void delGateway(RealDeviceBean realDeviceBean) {
      showLoading();
      if (realDeviceBean.getMain() == 1) {
         // Removes every device from the main gateway before the server unbind; if this fails, the
         // unbind never runs.
         IotHelper.getInstance().delDevAll(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
               unbind(realDeviceBean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
               hideLoading();
               showToast(ErrorCode.errorCodeMsg(errorCode));
            }
         });
      } else {
         unbind(realDeviceBean);
      }
   }

   public void unbind(RealDeviceBean realDeviceBean) {
      ObserverCallback<BaseResponse> callback
            = httpModel.unbindGateway(realDeviceBean.getIeeeAddr()).compose(RxUtils.io2main())
            .subscribeWith(new ObserverCallback<BaseResponse>() {
                  @Override
                  public void onSuccess(@NonNull BaseResponse baseResponseBean) {
                     hideLoading();
                     // Success and failure are handled alike, so a failed server unbind still
                     // removes the gateway locally.
                     if (realDeviceBean.getMain() == 0) {
                        localModel.deleteRealDevice(realDeviceBean);
                        localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                        deleteFinish();
                     } else {
                        // A main gateway's unbind clears all local data through restartIot.
                        restartIot();
                     }
                  }

                  @Override
                  public void onFail(String code, String errorMsg) {
                     hideLoading();
                     if (realDeviceBean.getMain() == 0) {
                        localModel.deleteRealDevice(realDeviceBean);
                        localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                        deleteFinish();
                     } else {
                        restartIot();
                     }
                  }
               }
            );
      httpModel.addCallback(callback);
   }

   public void addSubGateway(RealDeviceBean realDeviceBean, DiscoverInfo discoverInfo) {
      if (discoverInfo == null) {
         showToast("添加失败");
         return;
      }
      showLoading();
      // The network entry carries type "GATEWAY", action "add", and the discovered udid, ip and
      // dbus port.
      GwSetInfo<GwNetworkInfo> gwSetInfo = new GwSetInfo<>(
            "GATEWAY", new GwNetworkInfo(
            discoverInfo.getUdid(), "add",
            discoverInfo.getIp(), discoverInfo.getDbusPort()));

      JSONArray gwList = new JSONArray();
      gwList.add(gwSetInfo);
      IotHelper.getInstance().setGwNetwork(this, gwList, new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {
            bind(realDeviceBean);
         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            hideLoading();
            showToast("添加失败");
         }
      });
   }

   public void delSubGateway(RealDeviceBean realDeviceBean) {
      showLoading();
      // The delete entry needs only the gateway's ieeeAddr as udid and the action "delete".
      GwSetInfo<GwNetworkInfo> gwSetInfo = new GwSetInfo<>(
            "GATEWAY", new GwNetworkInfo(
            realDeviceBean.getIeeeAddr(), "delete"));

      JSONArray gwList = new JSONArray();
      gwList.add(gwSetInfo);
      IotHelper.getInstance().setGwNetwork(this, gwList, new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {
            // The server unbind runs only after the gateway has accepted the removal.
            unbind(realDeviceBean);
         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            hideLoading();
            showToast("添加失败");
         }
      });
   }

   private void restartIot() {
      // Clears the gateway IoT config and all stored devices, scenes and linkages before starting
      // IotService again.
      clearGwIotConfig();
      localModel.deleteAllRealDevice();
      localModel.deleteAllDevice();
      localModel.deleteAllScene();
      localModel.deleteAllLinkage();
      //开启服务
      startService(IotService.class);

      deleteFinish();
   }

   private void deleteFinish() {
      // The main activity is opened by class name, and finish closes the current screen.
      openActivity("com.ixdavo.ihome.ui.home.MainActivity");
      showToast("删除成功");
      hideLoading();
      finish();
   }

   /**
    * 重启网关
    */
   public void reboot() {
      // No callback is passed, so the toast shows right away whatever the gateway replies.
      IotHelper.getInstance().reboot(this, null);
      Toast.showSafe("网关重启中，请稍后...");
   }
}
