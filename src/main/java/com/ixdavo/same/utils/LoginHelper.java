/*
 * Stores and clears the saved tokens and sends the user back to the login screen, wiping the saved
 * session first. requestLogout maps certain error codes or token-related messages onto that path,
 * and the static isLogout flag keeps it from running more than once.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.utils.Router;
import com.norlelin.AppPref_;

public class LoginHelper {

    /**
     * Set by every openLoginActivity overload and read by requestLogout; nothing in this class
     * sets it back to false.
     */
    public static boolean isLogout = false;

    public static void saveLoginInfo(AccountBean bean){
        AppPref_ preferences = AppPref_.getInstance();
        preferences.putToken(bean.getAccess_token());
        preferences.putRefreshToken(bean.getRefresh_token());
        preferences.putTokenType(bean.getToken_type());
    }

    /**
     * Clears the house id and IoT config along with the three token values written by
     * saveLoginInfo.
     */
    public static void removeLoginInfo(){
        AppPref_ preferences = AppPref_.getInstance();
        preferences.removeToken();
        preferences.removeRefreshToken();
        preferences.removeTokenType();
        preferences.removeHouseId();
        preferences.removeIotConfigBean();
    }

    /**
     * Unlike the other overloads, this one starts the login screen with FLAG_ACTIVITY_NEW_TASK
     * only, without clearing the existing task.
     */
    public static void openLoginActivity(Context context){
        isLogout = true;
        LoginHelper.removeLoginInfo();
        LoginActivity.open(context, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void openLoginActivity(Context context, String target){
        isLogout = true;
        LoginHelper.removeLoginInfo();
        LoginActivity.open(context, target, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * When flag is true, IotService is stopped before the session is cleared and the login screen
     * opens over a cleared task.
     */
    public static void openLoginActivity(Context context, boolean flag){
        if(flag){
            Router.stopService(context, IotService.class);
        }
        isLogout = true;
        LoginHelper.removeLoginInfo();
        LoginActivity.open(context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    public static void openLoginActivity(Context context,String target, boolean flag){
        if(flag){
            Router.stopService(context, IotService.class);
        }
        isLogout = true;
        LoginHelper.removeLoginInfo();
        LoginActivity.open(context,target, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Codes 21333 and 21325, or any non-null message containing "token", lead to one logout that
     * also stops IotService; later matches return early while isLogout is true, and other codes
     * are ignored.
     */
    public static void  requestLogout(String code, String msg){
        if("21333".equals(code) || (msg !=null && msg.contains("token"))){
            if(isLogout) return;
            openLoginActivity(BaseApplication.getInstance(), true);
        }else if("21325".equals(code)){
            if(isLogout) return;
            openLoginActivity(BaseApplication.getInstance(), true);
        }
    }

}
