/*
 * Wraps a PermissionActivity so callers can request one or several runtime permissions with a
 * callback and set repeat behaviour, each call returning this for chaining.
 */
package com.ixdavo.permission;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

/**
 * 权限申请组件.
 */
public class SuperPermission {

    private PermissionActivity activity;

    public SuperPermission(Activity activity) {
        // Only subclasses of PermissionActivity are accepted, since the request state and result
        // handling live there.
        if (!(activity instanceof PermissionActivity)) {
            throw new IllegalArgumentException("activity is not extends PermissionActivity");
        }
        this.activity = (PermissionActivity) activity;
    }

    /**
     * 申请单个权限.
     *
     * @param permission Permission to request.
     */
    public SuperPermission request(String permission, OnRequestPermissionCallback onRequestPermissionCallback) {
        // A null or empty permission returns without setting or calling the callback.
        if (TextUtils.isEmpty(permission)) {
            return this;
        }
        return request(new String[]{permission}, onRequestPermissionCallback);
    }

    /**
     * 申请多个权限.
     *
     * @param permissions Permission array to request.
     */
    public SuperPermission request(String[] permissions, OnRequestPermissionCallback onRequestPermissionCallback) {
        // The callback is set first because the activity calls it at once when everything is
        // already granted.
        activity.setOnRequestPermissionCallback(onRequestPermissionCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions);
        } else {
            // Below API 23 permissions are granted at install time, so the callback simply
            // receives true.
            activity.requestPermissionNull();
        }

        return this;
    }

    /**
     * 是否重复申请权限.
     * {@code true}: 每次回到界面都会校验权限，是否需要申请权限；如果是，弹出权限申请<br/>
     * {@code false}: 只申请一次权限，后续回到界面是不会再自动申请权限.
     */
    public SuperPermission setRepeatRequest(boolean isRepeatRequest) {
        activity.setRepeatRequest(isRepeatRequest);
        return this;
    }

}
