/*
 * Groups static helpers with no shared state: showing and hiding the soft keyboard, building
 * request tokens from an app key and a time string, reading the locale, app version and device
 * model, and copying a stored DeviceBean into a DeviceSyncBean. It also parses little-endian
 * bytes, hex dumps, version strings, separator-joined text and alarm bit masks. The only field is
 * the log tag. getNowTime formats the current moment as a compact digit string, and the two encode
 * methods each combine fixed key text with a caller-given time string.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.GatewaySyncDeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class CommonUtils {
    private static final String TAG = "CommonUtils";

    public static void hideKeyBoard(View view){
        if (view != null){
            // Hiding goes through the view's window token, so the view must be attached to a
            // window; a null view is ignored.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(View view){
        if (view != null){
            // Focus is requested first because the input method shows only for the focused view,
            // and SHOW_IMPLICIT marks the request as not coming directly from the user.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getUuid() {
        // A random UUID with its four hyphens removed, leaving 32 lower-case hex characters.
        String ruid= UUID.randomUUID().toString();
        ruid = ruid.replace("-", "");
        return ruid;
    }

    public static String getBase64Encode(String nowTime) {
        String k = "YOUR_APP_KEY";
        // Encodes key + ":" + nowTime as Base64 from the bytes in the default charset; DEFAULT
        // mode appends a line break, which trim removes.
        String auth = Base64.encodeToString((k + ":" + nowTime).getBytes(), android.util.Base64.DEFAULT).trim();
        return auth;
    }

    public static String getMd5Encode(String nowTime) {
        String k = "YOUR_APP_KEY";
        String s = "YOUR_APP_SECRET";
        // Key, secret and time are joined with no separator, and the empty string in the middle
        // only forces string concatenation. The digest is upper-cased, and a null result from
        // Md5Utils becomes an empty string, so callers never get null.
        String sign = Md5Utils.getMd5(k + "" + s + nowTime);
        if (sign != null) {
            sign = sign.toUpperCase();
        } else {
            sign = "";
        }
        return sign;
    }

    public static String getNowTime() {
        // Formats the current moment as 14 digits, from year to second, in the device's default
        // time zone; Locale.US keeps the digits ASCII whatever the user's language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return simpleDateFormat.format(new Date());
    }

    public static String isZh() {
        Locale locale = BaseApplication.getInstance().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Any language ending in "zh" maps to "zh-cn", traditional Chinese locales included, and
        // everything else maps to "en-us". The result is a tag, not a boolean.
        if (language.endsWith("zh"))
            return "zh-cn";
        else
            return "en-us";
    }


    public static String getVersionName(Context context) {
        // Stays an empty string when the lookup of this app's own package fails.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAndroidVersion() {
        String release = android.os.Build.VERSION.RELEASE;
        StringBuilder sb = new StringBuilder("Android");
        sb.append(" ").append(release);
        return sb.toString();
    }

    public static String getPhoneModel() {
        StringBuilder sb = new StringBuilder();
        String manufacturer = Build.BRAND;
        // The brand and a space are added only when the brand is non-empty, so an empty brand
        // yields just the model.
        if (manufacturer != null && manufacturer.length() > 0) {
            sb.append(manufacturer).append(" ");
        }
        String model = Build.MODEL;
        sb.append(model);

        return sb.toString();
    }

    public static DeviceSyncBean getDevSyncBean(DeviceBean deviceBean) {
        DeviceSyncBean build = new DeviceSyncBean();

        // A null source gives an empty bean rather than null, so callers can always use the
        // result.
        if (deviceBean == null) {
            return build;
        }
        String devName = deviceBean.getDevName();
        build.setDevUid(deviceBean.getDevUid());
        build.setZoneUid(deviceBean.getZoneUid());
        build.setDevName(devName);
        // The device type is converted by DeviceUtils.toDecDevType before syncing, while the other
        // fields are copied as they are.
        build.setDevType(DeviceUtils.toDecDevType(deviceBean.getDevType()));
        build.setIeeeAddr(deviceBean.getIeeeAddr());
        build.setSecurity(deviceBean.getIsSecurity());
        build.setReports(deviceBean.getReports());
        build.setConfigs(deviceBean.getConfigs());
        build.setIrStateDev(deviceBean.isIrStateDev());

        String extraJson = deviceBean.getExtraJson();

        // extraJson 可能为 null，此时不设置
        if(extraJson != null){
            build.setExtraJson(extraJson);
        }

        // A GatewaySyncDeviceInfo is always passed to setGatewayDeviceInfo; it keeps its default
        // fields when the device has no gateway info.
        GatewaySyncDeviceInfo gatewaySyncDeviceInfo = new GatewaySyncDeviceInfo();

        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();

        if (gatewayDeviceInfo != null) {
            gatewaySyncDeviceInfo.setDevNo(gatewayDeviceInfo.getDevNo());
            gatewaySyncDeviceInfo.setDevCh(gatewayDeviceInfo.getDevCh());
            gatewaySyncDeviceInfo.setModelId(gatewayDeviceInfo.getModelId());
            gatewaySyncDeviceInfo.setBusUid(gatewayDeviceInfo.getBusUid());
            gatewaySyncDeviceInfo.setProductId(gatewayDeviceInfo.getProductId());
        }

        build.setGatewayDeviceInfo(gatewaySyncDeviceInfo);

        return build;
    }

    //byte 转 int 小端 高字节 放在高位， 小端模式，低字节放在低位
    public static int bytesToIntLittle(byte[] src, int offset) {
        int value;
        // The byte at offset is the lowest and offset + 3 the highest, and & 0xFF stops sign
        // extension. {0x01, 0x02, 0x00, 0x00} at offset 0 gives 0x0201 = 513. Four bytes are
        // needed from offset, and a set high bit in the last byte makes the result negative.
        value = (int) ((src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24));
        return value;
    }

    public static String bytesToString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        if(b != null){
            for (int i = 0, length = b.length; i < length; i++) {
                int tem = b[i];
                // Adding 256 turns a negative byte into 0–255, so -1 becomes 255 and prints as
                // "ff".
                if (tem < 0) {
                    tem = tem + 256;
                }
                String s = Integer.toHexString(tem);
                // Values below 16 give one hex digit and get a leading 0, so {0x0A, (byte)0xFF}
                // becomes "0aff"; null input gives an empty string.
                if (s.length() == 1) {
                    sb.append("0");
                    sb.append(s);
                } else {
                    sb.append(s);
                }
            }
        }
        return sb.toString();
    }


    /**
     * Returns 1 when newVerName is higher, -1 when oldVerName is higher, and 0 when they match or
     * either one is null or empty.
     */
    public static int compareVersion(String oldVerName, String newVerName) {
        if (TextUtils.isEmpty(oldVerName) || TextUtils.isEmpty(newVerName)) {
            return 0;
        }
        // Everything up to and including the first 'V' is dropped, and a lower-case 'v' is looked
        // for only when there is no 'V'.
        if (oldVerName.contains("V")) {
            int i = oldVerName.indexOf("V") + 1;
            oldVerName = oldVerName.substring(i);
        } else if (oldVerName.contains("v")) {
            int i = oldVerName.indexOf("v") + 1;
            oldVerName = oldVerName.substring(i);
        }
        if (newVerName.contains("V")) {
            int i = newVerName.indexOf("V") + 1;
            newVerName = newVerName.substring(i);
        } else if (newVerName.contains("v")) {
            int i = newVerName.indexOf("v") + 1;
            newVerName = newVerName.substring(i);
        }
        String[] oldVerArr = {oldVerName};
        String[] newVerArr = {newVerName};
        //判断是否包含"."的分割符，有则分割
        if (oldVerName.contains(".")) {
            oldVerArr = oldVerName.split("\\.");
        }
        if (newVerName.contains(".")) {
            newVerArr = newVerName.split("\\.");
        }
        //翻看 newVerArr 和 oldVerArr ，看看有哪一位的值更大。
        int minLength = Math.min(oldVerArr.length, newVerArr.length);
        // Segments are compared from left to right, and the first difference decides. For
        // "V1.2.10" against "v1.2.9", the third segments have lengths 2 and 1, so the result is
        // -1. Characters compare by code, so non-digit segments still get an order.
        for (int i = 0; i < minLength; i++) {
            char[] oldChar = oldVerArr[i].toCharArray();
            char[] newChar = newVerArr[i].toCharArray();
            int minCharLength = Math.min(oldChar.length, newChar.length);
            // The longer segment is higher, so "9" against "10" returns 1. Segments of the same
            // length compare character by character.
            if (oldChar.length < newChar.length) {
                return 1;
            } else if (oldChar.length > newChar.length) {
                return -1;
            }
            for (int j = 0; j < minCharLength; j++) {
                if (oldChar[j] < newChar[j]) {
                    return 1;
                } else if (oldChar[j] > newChar[j]) {
                    return -1;
                }
            }
        }
        // When all shared segments are equal, the name with more segments is higher, so "1.2"
        // against "1.2.1" returns 1.
        if (oldVerArr.length < newVerArr.length) {
            return 1;
        } else if (oldVerArr.length > newVerArr.length) {
            return -1;
        }
        return 0;
    }

    public static int compareVersionDate(String oldVerName, String newVerName) {
        int oldVerNameDate = 0;
        int newVerNameDate = 0;

        try{
            // Only the last eight characters are read as a number, so each name must be at least
            // eight characters long. If the old name fails to parse, the new one is never parsed,
            // both stay 0, and the result is 0. If only the new one fails, it stays 0 and the
            // result is -1 for any positive old value.
            oldVerNameDate =  Integer.parseInt(oldVerName.substring(oldVerName.length()-8));
            newVerNameDate =  Integer.parseInt(newVerName.substring(newVerName.length()-8));
        } catch (NumberFormatException e){
            e.printStackTrace();
        }

        // Same sign rule as compareVersion: 1 means newVerName carries the larger number.
        if(newVerNameDate > oldVerNameDate) return 1;

        if(newVerNameDate < oldVerNameDate) return -1;

        return 0;
    }

    public static String[] getSeparatorArr(String separator){
        String[] arr = null;
        // Null or empty input yields an empty array, not null.
        if (TextUtils.isEmpty(separator)){
            arr = new String[]{};
            return arr;
        }
        // The regex matches the literal text [*], and removing its backslashes gives that plain
        // text for the contains check.
        String regex = "\\[\\*\\]";
        String key = regex.replace("\\", "");
        if (separator.contains(key)) {
            // "a[*]b" splits into ["a", "b"]. Any other text is split on ";@;", a string with
            // neither separator becomes a one-element array, and String.split drops trailing empty
            // parts.
            arr = separator.split(regex);
        } else {
            arr = separator.split(";@;");
        }
        return arr;
    }

    public static boolean[] getAlarmBool(int alarmBitsSize, int alarmValue){
        boolean[] alarmBoolArray  = new boolean[alarmBitsSize];
        for (int i = 0; i < alarmBoolArray.length; i++) {
            // Bit i of alarmValue lands in index i, so size 4 and value 5 (binary 0101) give
            // [true, false, true, false]. Java masks int shift counts to five bits, so for sizes
            // above 32, index 32 repeats bit 0.
            int value = 1 << i;
            alarmBoolArray[i] = (alarmValue & value) == value;
        }

        return alarmBoolArray;
    }

}
