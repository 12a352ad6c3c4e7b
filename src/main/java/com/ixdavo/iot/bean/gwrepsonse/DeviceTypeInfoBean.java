/*
 * Describes a panel's model and type, its channel and input/output limits with the current count,
 * and a list of config ids. It also carries the per-channel ChannelBean list and WorkModelBean
 * entries that give each device channel's work mode, and only stores all of these for callers to
 * read.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * Channel types of a panel (cfgDev GetDeviceType).
 */
public class DeviceTypeInfoBean {
    private String modelId;
    /**
     * devType is a String here, whereas ChannelBean and the other report beans keep devType as an
     * int, so compare with care.
     */
    private String devType;
    private int maxCh;
    private int maxInoutCount;
    private int currentCount;
    /**
     * A boxed Integer list, so entries may be null, and the whole list is null until set.
     */
    private List<Integer> configDeviceIds;
    /**
     * Reuses ChannelBean, the Parcelable channel type, so entries can be handed on to other
     * components as they are.
     */
    private List<ChannelBean> devList;
    private List<WorkModelBean> workModelList;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public int getMaxCh() {
        return maxCh;
    }

    public void setMaxCh(int maxCh) {
        this.maxCh = maxCh;
    }

    public int getMaxInoutCount() {
        return maxInoutCount;
    }

    public void setMaxInoutCount(int maxInoutCount) {
        this.maxInoutCount = maxInoutCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public List<Integer> getConfigDeviceIds() {
        return configDeviceIds;
    }

    public void setConfigDeviceIds(List<Integer> configDeviceIds) {
        this.configDeviceIds = configDeviceIds;
    }

    public List<ChannelBean> getDevList() {
        return devList;
    }

    public void setDevList(List<ChannelBean> devList) {
        this.devList = devList;
    }

    public List<WorkModelBean> getWorkModelList() {
        return workModelList;
    }

    public void setWorkModelList(List<WorkModelBean> workModelList) {
        this.workModelList = workModelList;
    }

    /**
     * Ties a work mode to a device number and channel; all three are ints defaulting to 0.
     */
    public static class WorkModelBean {
        private int devNo;
        private int devCh;
        private int workModel;

        public int getDevNo() {
            return devNo;
        }

        public void setDevNo(int devNo) {
            this.devNo = devNo;
        }

        public int getDevCh() {
            return devCh;
        }

        public void setDevCh(int devCh) {
            this.devCh = devCh;
        }

        public int getWorkModel() {
            return workModel;
        }

        public void setWorkModel(int workModel) {
            this.workModel = workModel;
        }
    }

}
