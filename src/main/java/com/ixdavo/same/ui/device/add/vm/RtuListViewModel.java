/*
 * Drives adding RS-485 devices to a bus through the gateway and lists the gateways and RTUs stored
 * for the current house. add485Dev records the bus identity and sends one or more product ids to
 * the gateway. The result comes back as a pushed device add/remove message, not through the call's
 * callback. The subscriber registered in the constructor handles that message: it tags the joined
 * device with the stored busUid, then opens Device485ConfigActivity with devName and closes this
 * screen. So add485Dev must run before the push arrives, or busUid is still null.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.Device485ConfigActivity;
import com.ixdavo.same.ui.device.add.adapter.RtuAdapter;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class RtuListViewModel extends MBaseViewModel {

   /**
    * Bus of the latest add485Dev call; the subscriber copies busUid onto each joined device, so it
    * stays null until add485Dev has run.
    */
   public String busUid;

   public int busNo;

   public int busCh;

   public String productId;
   public String devName;
   public String devType;
   /**
    * Product ids that add485Dev sends; when this is null or empty, add485Dev shows a toast and
    * sends nothing.
    */
   public List<String> productIds;

   public RtuListViewModel(@NonNull Application application) {
      super(application);
      // Subscribing here, at construction, catches the pushed join result that follows an
      // add485Dev call for the whole life of the view model.
      addIotSubscribe();
   }

   public void addIotSubscribe() {
      IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
         @Override
         public void received(JSONObject object) {
            // A push without "devList" is ignored and the loading indicator stays up.
            if (!object.containsKey("devList")) return;

            List<JoinInfo> joinInfos = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
            });
            if (null == joinInfos) return;
            for (JoinInfo joinInfo : joinInfos) {
               // Entries whose status is not "added" are skipped; the first "added" entry ends the
               // loop, by either the return or the break below.
               if (!"added".equals(joinInfo.getStatus())) continue;
               hideLoading();

               ILogger.e("add device :" + object.toJSONString());

               joinInfo.setBusUid(busUid);

               List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
               // A joined device with no channels is reported as a bus problem, and the screen
               // stays open.
               if (null == chList || chList.size() == 0) {
                  showToast("请确认总线是否正常");
                  return;
               }
               // devName and the tagged JoinInfo are handed to the configuration screen, and
               // finish then closes this one.
               openActivity(Device485ConfigActivity.class, devName, joinInfo);

               finish();
               break;
            }
         }
      });
   }


   public void loadRtuList(RtuAdapter adapter) {
      // Replaces the adapter's data with the RTUs stored locally for the current house.
      adapter.setNewInstance(localModel.getRtuList(pref.getHouseId()));
   }

   /**
    * 添加485设备
    *
    * @param busUid 总线UID
    * @param busNo 总线
    * @param busCh 通道
    * @param udid udid
    */
   public void add485Dev(String busUid, int busNo, int busCh, String udid) {
      if (null == productIds || productIds.size() == 0) {
         showToast("产品id为空");
         return;
      }
      this.busUid = busUid;
      this.busNo = busNo;
      this.busCh = busCh;

      // Each product id becomes a DevInfo converted by toDecDevType, with devCh -1; for ids [A, B]
      // the list holds two entries in that order.
      List<DevInfo> devInfos = new ArrayList<>();

      for (String productId : productIds) {
         DevInfo devInfo = new DevInfo();
         devInfo.setDevCh(-1);
         devInfo.setProductId(DeviceUtils.toDecDevType(productId));
         devInfos.add(devInfo);
      }

      showLoading();

      // onSuccess is empty because the add result is handled by the subscriber, which hides the
      // loading; only onError hides it here.
      ICallback callback = new ICallback() {
         @Override
         public void onSuccess(JSONObject object) {

         }

         @Override
         public void onError(JSONObject errorObject, String action, int errorCode) {
            showToast(ErrorCode.errorCodeMsg(errorCode));
            hideLoading();
         }
      };

      // gateway SDK version compared against "_20221018" picks single or list add
      String sdkVersion = GatewayBindData.sdkVersion;
      // Holds only when the gateway SDK version string is non-empty, longer than 8 characters, and
      // compareVersionDate returns zero or less.
      boolean versionMatched = !TextUtils.isEmpty(sdkVersion) && sdkVersion.length() > 8
            && CommonUtils.compareVersionDate("_20221018", sdkVersion) <= 0;

      if (versionMatched) {
         // On this path only the first product id is sent, even when productIds holds several.
         DevInfo devInfo = devInfos.get(0);
         IotHelper.getInstance().add485Dev(this, busNo, busCh, DeviceUtils.toDecDevType(devType), devInfo.getProductId(), udid, callback);
      } else {
         // On this path every product id is sent in one request, together with devType converted
         // by toDecDevType.
         IotHelper.getInstance().add485DevList(this, busNo, busCh, DeviceUtils.toDecDevType(devType), devInfos, udid, callback);
      }

   }

   /**
    * 获取网关列表
    */
   public List<GwGatewayInfo> getGatewayList() {
      // Builds new GwGatewayInfo objects from stored devices whose devType is exactly
      // "DNK_GATEWAY", using the device name and ieeeAddr as name and udid; the result is empty
      // when nothing is stored.
      List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId());
      List<GwGatewayInfo> list = new ArrayList<>();
      if (null != realDeviceList) {
         for (RealDeviceBean deviceBean : realDeviceList) {
            String devType = deviceBean.getDevType();
            if (devType.equals("DNK_GATEWAY")) {
               GwGatewayInfo gatewayInfo = new GwGatewayInfo();
               gatewayInfo.setName(deviceBean.getDevName());
               gatewayInfo.setUdid(deviceBean.getIeeeAddr());
               list.add(gatewayInfo);
            }
         }
      }
      return list;
   }
}
