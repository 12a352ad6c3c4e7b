/*
 * Lets greenDAO keep a GatewayDeviceInfo object in one text column as fastjson output and rebuild
 * it on load.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.GatewayDeviceInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GatewayDeviceInfoConvert implements PropertyConverter<GatewayDeviceInfo, String> {
    @Override
    public GatewayDeviceInfo convertToEntityProperty(String databaseValue) {
        // This check is true for both null and empty column text; convertToDatabaseValue writes
        // the empty form for a null object.
        if (!TextUtils.isEmpty(databaseValue)) {
            return JSON.parseObject(databaseValue, GatewayDeviceInfo.class);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(GatewayDeviceInfo entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        return "";
    }
}
