/*
 * Checks for developer access in two ways. One flag marks whether the stored user's mobile is in a
 * fixed account list. A 10-character password check needs its first four characters to end one of
 * those accounts and its last six to match the current time in the "HHMMdd" pattern. initDeveloper
 * must run first, because while the list is empty every password fails.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.same.bean.UserBean;
import com.norlelin.AppPref_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeveloperHelper {

    /**
     * Only initDeveloper updates this.
     */
    public static boolean IS_DEVELOPER = false;

    private static final List<String> testAccountList = new ArrayList<>();

    public static void initDeveloper() {
        // The list is cleared first, so calling init again does not add duplicates.
        testAccountList.clear();
        //开发人员账户
        testAccountList.add("10000000001");
        testAccountList.add("10000000002");

        IS_DEVELOPER = isDeveloper();
    }

    private static boolean isDeveloper() {
        UserBean userBean = AppPref_.getInstance().getUserBean();
        // A missing user maps to an empty string, and the check below rejects that.
        return isDeveloper(userBean != null ? userBean.getMobile() : "");
    }

    private static boolean isDeveloper(String mobile) {
        //判断是否为开发账号
        return !TextUtils.isEmpty(mobile) && testAccountList.contains(mobile);
    }

    /**
     * 验证开发者密码是否正确-长度+开发者符合+动态校验
     *
     * @param password 组成-账户校验(手机号后4位)+时间校验(小时月份天)
     * @return 是否验证通过
     */
    public static boolean checkDeveloperPassword(String password) {
        if (!TextUtils.isEmpty(password) && password.length() == 10) {
            //从密码里面获取账户和时间
            String accountPassword = password.substring(0, 4);
            // This uses SimpleDateFormat letters: HH is the hour of day, MM the month and dd the
            // day. The format uses the device's default time zone.
            String timePassword = password.substring(4, 10);

            boolean isAccountValidate = false;
            // The first account that ends with these four characters passes.
            for (String account : testAccountList) {
                if (account.endsWith(accountPassword)) {
                    isAccountValidate = true;
                    break;
                }
            }

            //判断账户和时间是否都测试通过
            return isAccountValidate && timePassword.equalsIgnoreCase(new SimpleDateFormat("HHMMdd", Locale.getDefault()).format(new Date()));
        }

        return false;
    }
}
