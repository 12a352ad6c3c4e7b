/*
 * Holds a bound flag plus a String code and msg. bound reads false until set, and nothing here
 * ties the code to the flag.
 */
package com.ixdavo.same.bean;

public class YsBindBean {
    private boolean bound;
    private String code;
    private String msg;

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
