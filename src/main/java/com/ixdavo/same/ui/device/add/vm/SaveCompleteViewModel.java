/*
 * Looks up the stored infrared device that shares a given device's ieeeAddr in the current house.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.List;

public class SaveCompleteViewModel extends MBaseViewModel {
   public SaveCompleteViewModel(@NonNull Application application) {
      super(application);
   }


   /**
    * 获取红外DeviceBean
    */
   public DeviceBean getIrDeviceBean(DeviceBean deviceBean) {
      // Returns the first match, or null when the query returns null or an empty list.
      List<DeviceBean> deviceBeans = localModel.getIrDeviceByIeee(pref.getHouseId(), deviceBean.getIeeeAddr(), true);
      if (null != deviceBeans && deviceBeans.size() > 0) {
         return deviceBeans.get(0);
      }
      return null;
   }
}
