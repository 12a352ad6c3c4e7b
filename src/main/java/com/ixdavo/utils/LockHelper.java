/*
 * Turns lock user data and lock event codes into display text. LockExtra JSON is parsed with
 * fastjson, and its user list is matched to users by numeric id. Any user without a stored name
 * gets a generated role-plus-number name from getLockUserName. mergeLocalLockExtra lays local
 * per-user details over a fresh user list, while unlockType, getOperateType, getLockEvtCode and
 * getUnlock map credential type and subtype codes to labels or codes. All methods are static and
 * keep no state, but several change the LockUserBean objects passed in.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.List;
import java.util.Locale;

public class LockHelper {
    /**
     * Credential type codes shared by unlockType, getLockEvtCode and getOperateType; unlockType
     * also handles 0x01 and 0xff, which have no constant here.
     */
    public static final int TYPE_PASS        = 0x00;
    public static final int TYPE_CARD        = 0x03;
    public static final int TYPE_FINGERPRINT = 0x04;

    /**
     * Parses the stored JSON and fills in a generated name for each user whose name is null or
     * empty; for example, an unnamed user with id 3 gets the default role label plus "04". Returns
     * null for an empty string, and a parse exception is not caught here.
     */
    public static LockExtra getLocalLockExtra(String extra) {
        LockExtra localLockExtra = null;
        if (!TextUtils.isEmpty(extra)) {
            localLockExtra = JSONObject.parseObject(extra, LockExtra.class);
            if (localLockExtra != null) {
                List<LockUserBean> userList = localLockExtra.getLockUserList();
                if (userList != null) {
                    for (LockUserBean user : userList) {
                        if (TextUtils.isEmpty(user.getUserName())) {
                            user.setUserName(getLockUserName(user.getUserId()));
                        }
                    }
                }
            }
        }
        return localLockExtra;
    }

    /**
     * Uses userInfo as the resulting user list and copies name, mobile, time limit and app user id
     * onto each entry from the locally stored user with the same id. Local users whose id is
     * absent from userInfo are not kept, and local values, even null ones, overwrite the entry's
     * own. userInfo must be non-null whenever extra parses, and the parsed extra's other fields
     * are kept.
     */
    public static LockExtra mergeLocalLockExtra(List<LockUserBean> userInfo, String extra) {
        LockExtra localLockExtra = null;
        if (!TextUtils.isEmpty(extra)) {
            localLockExtra = JSONObject.parseObject(extra, LockExtra.class);
            if (localLockExtra != null) {
                List<LockUserBean> user = localLockExtra.getLockUserList();
                for (LockUserBean info : userInfo) {
                    LockUserBean localUser = getLocalLockUser(user, info.getUserId());
                    // users not stored locally have nothing to merge
                    if (localUser == null) {
                        continue;
                    }
                    info.setUserName(localUser.getUserName());
                    info.setMobile(localUser.getMobile());
                    info.setTimeLimit(localUser.getTimeLimit());
                    info.setAppUserId(localUser.getAppUserId());
                }
            }
        }
        // For an empty extra or a null parse result, a blank LockExtra still carries userInfo, so
        // this method does not return null.
        if (localLockExtra == null) localLockExtra = new LockExtra();
        localLockExtra.setLockUserList(userInfo);
        return localLockExtra;
    }

    /**
     * Linear search returning the first user with a matching id, or null for a null list or no
     * match.
     */
    public static LockUserBean getLocalLockUser(List<LockUserBean> localLockExtra, int userId) {
        if (localLockExtra != null) {
            for (LockUserBean user : localLockExtra) {
                if (user.getUserId() == userId) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * Fills blank names in place and returns the same list, which must not be null.
     */
    public static List<LockUserBean> setLockUserName(List<LockUserBean> lockUserBeans) {
        for (LockUserBean user : lockUserBeans) {
            if (TextUtils.isEmpty(user.getUserName())) {
                user.setUserName(getLockUserName(user.getUserId()));
            }
        }
        return lockUserBeans;
    }

    /**
     * Builds a default name from a role label chosen by id (one for 0, a shared one for 1 and 2, a
     * third for all others) and the id plus one in at least two digits. For example, id 0 gives
     * suffix "01", id 9 gives "10" and id 120 gives "121". Negative ids yield an empty string.
     */
    public static String getLockUserName(int userId) {
        if (userId < 0) {
            return "";
        }

        String role;
        switch (userId) {
            case 0:
                role = "超级管理员";
                break;
            case 1:
                role = "管理员";
                break;
            case 2:
                role = "管理员";
                break;
            default:
                role = "普通用户";
                break;
        }
        return role + String.format(Locale.getDefault(), "%02d", (userId + 1));
    }

    /**
     * Resolves a display name. Id 0xff gives an empty string, and a missing extra or user list
     * falls back to the generated name. A matching user gives its stored name, or the generated
     * one if that is blank, while an id not in the list gives an empty string.
     */
    public static String getLockUser(LockExtra mLockExtra, int userId) {
        if (userId == 0xff) {
            return "";
        }
        if (null == mLockExtra || null == mLockExtra.getLockUserList()) {
            return getLockUserName(userId);
        }
        for (LockUserBean lockUserBean : mLockExtra.getLockUserList()) {
            if (userId == lockUserBean.getUserId()) {
                String userName = lockUserBean.getUserName();
                return TextUtils.isEmpty(userName) ? getLockUserName(userId) : userName;
            }
        }

        return "";
    }

    /**
     * Parses extra first. A parse failure is logged and leaves null, which the other overload
     * turns into the generated name, as it does for an empty string.
     */
    public static String getLockUser(String extra, int userId) {
        if (userId == 0xff) {
            return "";
        }
        if (TextUtils.isEmpty(extra)) {
            return getLockUserName(userId);
        }
        LockExtra parseObject = null;
        try {
            parseObject = JSONObject.parseObject(extra, LockExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getLockUser(parseObject, userId);
    }

    /**
     * gateState 0x01 short-circuits to one fixed text whatever the type. Otherwise the type label
     * is joined to the subType label from getUnlock with " - ". For example, TYPE_CARD with
     * subType 0x89 gives the card label, " - ", then the label for 0x89, while an unknown type
     * with a known subType gives a string starting with " - ".
     */
    public static String unlockType(int gateState, int type, int subType) {
        if (gateState == 0x01) {
            return "锁关闭";
        }
        String state;
        switch (type) {
            case TYPE_PASS:
                state = "密码开锁";
                break;
            case 0x01:
                state = "App远程开锁";
                break;
            case TYPE_FINGERPRINT:
                state = "指纹开锁";
                break;
            case TYPE_CARD:
                state = "卡开锁";
                break;
            case 0xff:
                state = "不确定";
                break;
            default:
                state = "";
                break;
        }
        String key = getUnlock(subType);
        if (!TextUtils.isEmpty(key)) {
            state = state + " - " + key;
        }
        return state;
    }

    /**
     * Maps a credential type to one of the subtype codes getUnlock names (0x80, 0x8a, 0x89); any
     * other type gives 0x00, which getUnlock leaves unnamed.
     */
    public static int getLockEvtCode(int type) {
        int evtCode;
        switch (type) {
            case TYPE_PASS:
                evtCode = 0x80;
                break;
            case TYPE_FINGERPRINT:
                evtCode = 0x8a;
                break;
            case TYPE_CARD:
                evtCode = 0x89;
                break;
            default:
                evtCode = 0x00;
                break;
        }
        return evtCode;
    }

    /**
     * Labels only the three credential constants; 0x01, 0xff and any other value give an empty
     * string.
     */
    public static String getOperateType(int type) {
        String opt = "";
        switch (type) {
            case TYPE_PASS:
                opt = "密码";
                break;
            case TYPE_FINGERPRINT:
                opt = "指纹";
                break;
            case TYPE_CARD:
                opt = "刷卡";
                break;
        }
        return opt;
    }

    /**
     * Names the subtype codes 0x80 and 0x82 through 0x8c. 0x81 and any other value give an empty
     * string, which unlockType treats as no subtype.
     */
    public static String getUnlock(int unlock) {
        String opt = "";
        switch (unlock) {
            case 0x80:
                opt = "普通密码";
                break;
            case 0x82:
                opt = "临时密码";
                break;
            case 0x83:
                opt = "工程密码";
                break;
            case 0x84:
                opt = "脱机密码";
                break;
            case 0x85:
                opt = "胁迫密码";
                break;
            case 0x86:
                opt = "工程卡";
                break;
            case 0x87:
                opt = "母卡";
                break;
            case 0x88:
                opt = "管理卡";
                break;
            case 0x89:
                opt = "普通卡";
                break;
            case 0x8a:
                opt = "常用指纹";
                break;
            case 0x8b:
                opt = "备用指纹";
                break;
            case 0x8c:
                opt = "求助指纹";
                break;
        }
        return opt;
    }
}
