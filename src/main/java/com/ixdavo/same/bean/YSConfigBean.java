/*
 * Holds an access token and a sub-account id, both Strings read and written through plain
 * accessors with no checks; each reads null until set.
 */
package com.ixdavo.same.bean;

public class YSConfigBean {
    private String accessToken;
    private String subAccountId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }
}
