/*
 * Converts a WifiDeviceInfo property to fastjson text for storage and back on load, treating a
 * null object and an empty or null column as the same.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.WifiDeviceInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WifiDeviceInfoConvert implements PropertyConverter<WifiDeviceInfo, String> {
    @Override
    public WifiDeviceInfo convertToEntityProperty(String databaseValue) {
        // Skipping the parse for empty text means a row written from a null object never reaches
        // fastjson.
        if (!TextUtils.isEmpty(databaseValue)) {
            return JSON.parseObject(databaseValue, WifiDeviceInfo.class);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(WifiDeviceInfo entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        return "";
    }
}
