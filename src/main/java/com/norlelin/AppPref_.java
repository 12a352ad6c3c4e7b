/*
 * Keeps app settings and cached data in one private SharedPreferences file named "app_pref",
 * through a singleton subclass of AppPref that is created on first use. Callers hand over a
 * Context with initialize; the first getInstance then opens the file and keeps its
 * SharedPreferences and one shared Editor in static fields. Each key has its own remove, get and
 * put method. Booleans, strings and longs are stored directly, while beans, lists and maps are
 * turned into JSON with Gson and parsed back on every read. Every accessor locks on the AppPref_
 * class object, and every write ends with apply.
 */
package com.norlelin;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.storage.AppPref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Callers reach the single object only through getInstance, because the constructor is private.
 */
public final class AppPref_ extends AppPref {

    /**
     * Set by initialize and read only when getInstance builds the instance; replacing it later
     * does not reopen the file.
     */
    private static Context context;
    /**
     * Stays null until the first getInstance call, which fills it once.
     */
    private static AppPref_ instance;

    /**
     * Static, yet assigned by the constructor, so it is set once the single instance exists; every
     * get method reads through it.
     */
    private static SharedPreferences preference;
    /**
     * One Editor shared by all put and remove methods; each call applies its single change at
     * once, so no change is left pending between calls.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Opens the file in MODE_PRIVATE, so other apps cannot read it; reopening the same name
     * reaches the same stored data.
     */
    private AppPref_(Context context) {
        preference = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        editor = preference.edit();
    }

    /**
     * Must run before the first getInstance. Otherwise context is null and the constructor's
     * getSharedPreferences call throws NullPointerException. Once the instance exists, a later
     * call only replaces the stored Context.
     */
    public static void initialize(Context mContext) {
        context = mContext;
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AppPref_ getInstance() {
        if (null == instance) {
            instance = new AppPref_(context);
        }
        return instance;
    }

    /**
     * After removal getUserInfoMap returns null, the same result as storing a null map through
     * putUserInfoMap.
     */
    public void removeUserInfoMap() {
        // Every accessor locks on this same class object, so reads and writes from different
        // threads of this process run one at a time.
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("user_info_map").apply();
            }
        }
    }

    /**
     * Reads the stored JSON and rebuilds the map. An absent key and a stored empty string both
     * give null, and nothing is cached, so each call parses a fresh map from the text.
     */
    public Map<String, UserInfo> getUserInfoMap() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("user_info_map", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type Map<String,
                    // UserInfo> at run time, so Gson builds UserInfo values rather than plain
                    // nested maps.
                    Type type = new TypeToken<Map<String, UserInfo>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * A null map is written as an empty string instead of removing the key; getUserInfoMap reads
     * that back as null. For example, putUserInfoMap(null) followed by getUserInfoMap() returns
     * null, while an empty map is written as "{}" and reads back as an empty map.
     */
    public void putUserInfoMap(Map<String, UserInfo> userInfoMap) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != userInfoMap) {
                    Gson gson = new Gson();
                    json = gson.toJson(userInfoMap);
                }
                // apply updates the in-memory values at once, so a get right after sees the new
                // JSON; the write to disk happens in the background.
                editor.putString("user_info_map", json).apply();
            }
        }
    }

    public void removeIsAgreement() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("isAgreement").apply();
            }
        }
    }

    /**
     * Returns false both when the flag was never stored and when false was stored, so callers
     * cannot tell those cases apart.
     */
    public boolean getIsAgreement() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getBoolean("isAgreement", false);
            }
            return false;
        }
    }

    public void putIsAgreement(boolean value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.putBoolean("isAgreement", value).apply();
            }
        }
    }

    public void removeIsUseApp() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("is_use_app").apply();
            }
        }
    }

    /**
     * As with the agreement flag, a missing "is_use_app" key reads as false.
     */
    public boolean getIsUseApp() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getBoolean("is_use_app", false);
            }
            return false;
        }
    }

    public void putIsUseApp(boolean value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.putBoolean("is_use_app", value).apply();
            }
        }
    }

    public void removeIsRememberPassword() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("isRememberPassword").apply();
            }
        }
    }

    /**
     * A missing key reads as false, the same as an explicit false.
     */
    public boolean getIsRememberPassword() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getBoolean("isRememberPassword", false);
            }
            return false;
        }
    }

    public void putIsRememberPassword(boolean value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.putBoolean("isRememberPassword", value).apply();
            }
        }
    }

    /**
     * After removal getAppUserId returns the empty string.
     */
    public void removeAppUserId() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("appUserId").apply();
            }
        }
    }

    /**
     * Returns "" for a missing key, so callers test isEmpty rather than null to learn whether an
     * id was saved.
     */
    public String getAppUserId() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("appUserId", "");
            }
            return "";
        }
    }

    /**
     * A null value is skipped and the earlier value stays. For example, putAppUserId("a") then
     * putAppUserId(null) leaves getAppUserId returning "a"; only removeAppUserId clears it.
     */
    public void putAppUserId(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("appUserId", value).apply();
                }
            }
        }
    }

    public void removeAppPushId() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("appPushId").apply();
            }
        }
    }

    /**
     * Returns "" when no push id was stored or after removeAppPushId.
     */
    public String getAppPushId() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("appPushId", "");
            }
            return "";
        }
    }

    /**
     * Same null rule as putAppUserId: null keeps the old push id.
     */
    public void putAppPushId(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("appPushId", value).apply();
                }
            }
        }
    }

    public void removeToken() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("token").apply();
            }
        }
    }

    /**
     * Returns "" when no token has been stored or after removeToken.
     */
    public String getToken() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("token", "");
            }
            return "";
        }
    }

    /**
     * Null is skipped, so clearing the token takes removeToken, not putToken(null).
     */
    public void putToken(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("token", value).apply();
                }
            }
        }
    }

    public void removeRefreshToken() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("refresh_token").apply();
            }
        }
    }

    /**
     * Returns "" when "refresh_token" is missing.
     */
    public String getRefreshToken() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("refresh_token", "");
            }
            return "";
        }
    }

    /**
     * Null is skipped, so the previous refresh token stays until removeRefreshToken runs.
     */
    public void putRefreshToken(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("refresh_token", value).apply();
                }
            }
        }
    }

    public void removeTokenType() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("token_type").apply();
            }
        }
    }

    /**
     * Returns "" when "token_type" is missing.
     */
    public String getTokenType() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("token_type", "");
            }
            return "";
        }
    }

    /**
     * Null keeps the earlier token type.
     */
    public void putTokenType(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("token_type", value).apply();
                }
            }
        }
    }

    public void removeUsername() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("username").apply();
            }
        }
    }

    /**
     * Returns "" when no username was stored.
     */
    public String getUsername() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("username", "");
            }
            return "";
        }
    }

    /**
     * Null leaves the saved username in place.
     */
    public void putUsername(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("username", value).apply();
                }
            }
        }
    }

    public void removePassword() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("password").apply();
            }
        }
    }

    /**
     * Returns "" when no password was stored or after removePassword.
     */
    public String getPassword() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getString("password", "");
            }
            return "";
        }
    }

    /**
     * The string is stored as given under "password"; null leaves the earlier value.
     */
    public void putPassword(String value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                if (null != value) {
                    editor.putString("password", value).apply();
                }
            }
        }
    }

    public void removeHouseId() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("house_id").apply();
            }
        }
    }

    /**
     * 0L stands for a missing key, so a stored house id of 0 cannot be told apart from no id at
     * all.
     */
    public long getHouseId() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                return preference.getLong("house_id", 0L);
            }
            return 0L;
        }
    }

    /**
     * There is no null case here because the value is a primitive long.
     */
    public void putHouseId(long value) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.putLong("house_id", value).apply();
            }
        }
    }

    /**
     * Removes the "user_info" key, which getUserBean and putUserBean also use; the key name
     * differs from the method names.
     */
    public void removeUserBean() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("user_info").apply();
            }
        }
    }

    /**
     * Parses the JSON straight into UserBean with its class object; no TypeToken is needed because
     * the type is not generic. Text that is not valid JSON makes Gson throw JsonSyntaxException.
     */
    public UserBean getUserBean() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("user_info", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    return gson.fromJson(json, UserBean.class);
                }
            }
            return null;
        }
    }

    /**
     * A null bean is stored as "", which getUserBean turns back into null.
     */
    public void putUserBean(UserBean userBean) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != userBean) {
                    Gson gson = new Gson();
                    json = gson.toJson(userBean);
                }
                editor.putString("user_info", json).apply();
            }
        }
    }

    /**
     * After removal getIotConfigBean returns null.
     */
    public void removeIotConfigBean() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("iot_config").apply();
            }
        }
    }

    /**
     * Same read path as getUserBean, on the "iot_config" key.
     */
    public IotConfigBean getIotConfigBean() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("iot_config", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    return gson.fromJson(json, IotConfigBean.class);
                }
            }
            return null;
        }
    }

    /**
     * Null is stored as "", read back as null.
     */
    public void putIotConfigBean(IotConfigBean iotConfigBean) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != iotConfigBean) {
                    Gson gson = new Gson();
                    json = gson.toJson(iotConfigBean);
                }
                editor.putString("iot_config", json).apply();
            }
        }
    }

    /**
     * After removal getWifiRecordList returns null.
     */
    public void removeWifiRecordList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("wifi_record_list").apply();
            }
        }
    }

    /**
     * Null means nothing usable is stored, while an empty list means one was stored. For example,
     * putWifiRecordList of an empty list writes "[]" and reads back as an empty list;
     * putWifiRecordList(null) writes "" and reads back as null.
     */
    public List<String> getWifiRecordList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("wifi_record_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<String>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * The whole list is replaced on each call; there is no merging with what was stored before.
     */
    public void putWifiRecordList(List<String> wifiRecordList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != wifiRecordList) {
                    Gson gson = new Gson();
                    json = gson.toJson(wifiRecordList);
                }
                editor.putString("wifi_record_list", json).apply();
            }
        }
    }

    /**
     * After removal getRealDeviceCategoryList returns null.
     */
    public void removeRealDeviceCategoryList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("real_device_category_list").apply();
            }
        }
    }

    /**
     * The TypeToken keeps the element type, so each entry comes back as a DeviceCategoryBean.
     */
    public List<DeviceCategoryBean> getRealDeviceCategoryList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("real_device_category_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<DeviceCategoryBean>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Null writes "" and reads back as null; an empty list writes "[]".
     */
    public void putRealDeviceCategoryList(List<DeviceCategoryBean> realDeviceCategoryList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != realDeviceCategoryList) {
                    Gson gson = new Gson();
                    json = gson.toJson(realDeviceCategoryList);
                }
                editor.putString("real_device_category_list", json).apply();
            }
        }
    }

    /**
     * Removes the "clear_lowElectric_alarm_map" key, so the getter returns null.
     */
    public void removeClearLowElectricAlarmMap() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("clear_lowElectric_alarm_map").apply();
            }
        }
    }

    /**
     * The TypeToken makes Gson build Long values; with a raw Map type, Gson's default number
     * handling would give Double values instead.
     */
    public Map<String, Long> getClearLowElectricAlarmMap() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("clear_lowElectric_alarm_map", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, Long>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Replaces the stored map as a whole; a null map is written as "".
     */
    public void putClearLowElectricAlarmMap(Map<String, Long> clearLowElectricAlarmMap) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != clearLowElectricAlarmMap) {
                    Gson gson = new Gson();
                    json = gson.toJson(clearLowElectricAlarmMap);
                }
                editor.putString("clear_lowElectric_alarm_map", json).apply();
            }
        }
    }

    /**
     * After removal getYsConfigBean returns null.
     */
    public void removeYsConfigBean() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("ys_config").apply();
            }
        }
    }

    /**
     * Parses the "ys_config" JSON into YSConfigBean, or returns null when it is empty.
     */
    public YSConfigBean getYsConfigBean() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("ys_config", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    return gson.fromJson(json, YSConfigBean.class);
                }
            }
            return null;
        }
    }

    /**
     * Null is stored as "", read back as null.
     */
    public void putYsConfigBean(YSConfigBean ysConfigBean) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != ysConfigBean) {
                    Gson gson = new Gson();
                    json = gson.toJson(ysConfigBean);
                }
                editor.putString("ys_config", json).apply();
            }
        }
    }

    /**
     * After removal getTemplateFloorList returns null.
     */
    public void removeTemplateFloorList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("template_floor_list").apply();
            }
        }
    }

    /**
     * Returns a freshly parsed list of FloorBean on each call, so changing it does not change what
     * is stored until putTemplateFloorList runs.
     */
    public List<FloorBean> getTemplateFloorList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("template_floor_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<FloorBean>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Null writes "", an empty list writes "[]".
     */
    public void putTemplateFloorList(List<FloorBean> templateFloorList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != templateFloorList) {
                    Gson gson = new Gson();
                    json = gson.toJson(templateFloorList);
                }
                editor.putString("template_floor_list", json).apply();
            }
        }
    }

    /**
     * After removal getTemplateRealList returns null.
     */
    public void removeTemplateRealList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("template_real_list").apply();
            }
        }
    }

    /**
     * Rebuilds RealDeviceBean entries from the "template_real_list" JSON; an empty stored string
     * gives null.
     */
    public List<RealDeviceBean> getTemplateRealList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("template_real_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<RealDeviceBean>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * The whole list is written again on each call.
     */
    public void putTemplateRealList(List<RealDeviceBean> templateRealList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != templateRealList) {
                    Gson gson = new Gson();
                    json = gson.toJson(templateRealList);
                }
                editor.putString("template_real_list", json).apply();
            }
        }
    }

    /**
     * After removal getTemplateSceneList returns null.
     */
    public void removeTemplateSceneList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("template_scene_list").apply();
            }
        }
    }

    /**
     * Gives a new SceneBean list per call, or null when the key is absent or empty.
     */
    public List<SceneBean> getTemplateSceneList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("template_scene_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<SceneBean>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Null writes "", read back as null.
     */
    public void putTemplateSceneList(List<SceneBean> templateSceneList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != templateSceneList) {
                    Gson gson = new Gson();
                    json = gson.toJson(templateSceneList);
                }
                editor.putString("template_scene_list", json).apply();
            }
        }
    }

    /**
     * After removal getTemplateLinkageList returns null.
     */
    public void removeTemplateLinkageList() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("template_linkage_list").apply();
            }
        }
    }

    /**
     * Rebuilds LinkageBean entries from "template_linkage_list".
     */
    public List<LinkageBean> getTemplateLinkageList() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("template_linkage_list", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<LinkageBean>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Null writes "", an empty list writes "[]".
     */
    public void putTemplateLinkageList(List<LinkageBean> templateLinkageList) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != templateLinkageList) {
                    Gson gson = new Gson();
                    json = gson.toJson(templateLinkageList);
                }
                editor.putString("template_linkage_list", json).apply();
            }
        }
    }

    /**
     * After removal getTemplateChannelMap returns null.
     */
    public void removeTemplateChannelMap() {
        synchronized (AppPref_.class) {
            if (null != editor) {
                editor.remove("template_channel_map").apply();
            }
        }
    }

    /**
     * The nested TypeToken keeps both levels of the type, so each map value comes back as a List
     * of ChannelBean, not as generic maps.
     */
    public Map<String, List<ChannelBean>> getTemplateChannelMap() {
        synchronized (AppPref_.class) {
            if (null != preference) {
                String json = preference.getString("template_channel_map", "");
                if (json.isEmpty()) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, List<ChannelBean>>>() {}.getType();
                    return gson.fromJson(json, type);
                }
            }
            return null;
        }
    }

    /**
     * Stores the whole map of channel lists as one JSON string; a null map is written as "".
     */
    public void putTemplateChannelMap(Map<String, List<ChannelBean>> templateChannelMap) {
        synchronized (AppPref_.class) {
            if (null != editor) {
                String json = "";
                if (null != templateChannelMap) {
                    Gson gson = new Gson();
                    json = gson.toJson(templateChannelMap);
                }
                editor.putString("template_channel_map", json).apply();
            }
        }
    }
}
