package com.ixdavo.permission;

/**
 * 权限申请结果
 */
public interface OnRequestPermissionCallback {

    /**
     * @param isSuccess 是否全部授予
     */
    void callback(boolean isSuccess);
}
