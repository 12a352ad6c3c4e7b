/*
 * Wraps a single String result with a plain getter and setter.
 */
package com.ixdavo.same.bean;

public class IrMatchBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
