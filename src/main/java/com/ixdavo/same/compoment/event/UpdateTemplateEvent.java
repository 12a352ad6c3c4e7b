/*
 * An event carrying either one RealDeviceBean or a list of them, and isAdjustChannel tells a
 * receiver which one is filled. The single-device constructor leaves the flag false and the list
 * null. The list constructor sets the flag true and leaves the device null.
 */
package com.ixdavo.same.compoment.event;

import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

public class UpdateTemplateEvent {
    public static final String EVENT = "UpdateTemplateEvent";

    /**
     * true为调整通道顺序
     * false为切换模板
     */
    private boolean isAdjustChannel = false;

    private RealDeviceBean mRealDeviceBean;

    private List<RealDeviceBean> adjustList;

    public UpdateTemplateEvent(RealDeviceBean realDeviceBean) {
        this.mRealDeviceBean = realDeviceBean;
    }

    /**
     * Both constructors set the flag from the argument type. setAdjustChannel can later change the
     * flag without touching either field.
     */
    public UpdateTemplateEvent(List<RealDeviceBean> adjustList) {
        isAdjustChannel = true;
        this.adjustList = adjustList;
    }

    public boolean isAdjustChannel() {
        return isAdjustChannel;
    }

    public void setAdjustChannel(boolean adjustChannel) {
        isAdjustChannel = adjustChannel;
    }

    public RealDeviceBean getRealDeviceBean() {
        return mRealDeviceBean;
    }

    public void setRealDeviceBean(RealDeviceBean realDeviceBean) {
        this.mRealDeviceBean = realDeviceBean;
    }

    public List<RealDeviceBean> getAdjustList() {
        return adjustList;
    }

    public void setAdjustList(List<RealDeviceBean> adjustList) {
        this.adjustList = adjustList;
    }
}
