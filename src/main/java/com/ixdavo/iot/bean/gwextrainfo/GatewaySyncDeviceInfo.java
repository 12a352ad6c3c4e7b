/*
 * Mutable holder for one device entry: a device number and channel plus model, bus and product
 * identifiers, all set through setters after the default constructor.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class GatewaySyncDeviceInfo {
    /**
     * Both int fields stay 0 until set, so a stored 0 cannot be told apart from an unset value.
     */
    private int devNo;
    private int devCh;
    private String modelId;
    private String busUid;

    /**
     * Kept as a String here, while DevInfo keeps its productId as an int, so moving a value
     * between the two needs a conversion.
     */
    private String productId;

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

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
