/*
 * Pairs one RealDeviceBean with a list of DeviceBean entries. Both are plain fields, set and read
 * through accessors with no checks, so either may be null.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

public class DeviceResponseBean {
    private RealDeviceBean realDevice;
    /**
     * The list is kept and returned by reference, not copied.
     */
    private List<DeviceBean> deviceList;

    public RealDeviceBean getRealDevice() {
        return realDevice;
    }

    public void setRealDevice(RealDeviceBean realDevice) {
        this.realDevice = realDevice;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }
}
