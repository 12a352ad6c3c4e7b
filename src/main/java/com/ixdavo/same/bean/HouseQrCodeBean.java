/*
 * Holds a QR code string and an int expire time with plain accessors; an unset expire time reads
 * as 0.
 */
package com.ixdavo.same.bean;

public class HouseQrCodeBean {
    private String qrCode;
    private int expireTime;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }
}
