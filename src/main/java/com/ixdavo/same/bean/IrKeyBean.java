/*
 * Wraps a single String, irdata, read and written through plain accessors.
 */
package com.ixdavo.same.bean;

public class IrKeyBean {
    private String irdata;

    public String getIrdata() {
        return irdata;
    }

    public void setIrdata(String irdata) {
        this.irdata = irdata;
    }
}
