/*
 * Lets greenDAO store a JoinInfo.ConfigsProfileInfo property in one text column as fastjson output
 * and read it back, writing a null object as an empty string that then reads back as null.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConfigsProfileConvert implements PropertyConverter<JoinInfo.ConfigsProfileInfo, String> {
    @Override
    public JoinInfo.ConfigsProfileInfo convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            // Nothing here catches a parse failure, so any exception fastjson throws on malformed
            // stored text reaches the caller.
            return JSON.parseObject(databaseValue, JoinInfo.ConfigsProfileInfo.class);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(JoinInfo.ConfigsProfileInfo entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        return "";
    }
}
