/*
 * Keeps a token answer in one flat holder, so success and error share an object: a filled answer
 * carries access_token and openid, a failed one errcode and errmsg. Field names are snake_case,
 * and the getters and setters repeat them as written.
 */
package com.ixdavo.same.ui.login.third.bean;

/**
 * The WeChat API's token answer (code exchange, refresh, token check): the token with its openid
 * and unionid, or errcode/errmsg.
 */
public class WeChatTokenBean {
    private String access_token;
    /**
     * Stored exactly as given; this class fixes no unit and computes no expiry time from it.
     */
    private long expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
    /**
     * Being an int, it reads 0 until set, so an answer without an error code looks the same as one
     * with code 0.
     */
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
