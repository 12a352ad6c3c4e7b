/*
 * Uses the same JSON column mapping as the configs profile converter, but for
 * JoinInfo.ReportsProfileInfo: fastjson serializes the object on write and parses it on read.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ReportsProfileConvert implements PropertyConverter<JoinInfo.ReportsProfileInfo, String> {
    @Override
    public JoinInfo.ReportsProfileInfo convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            // Any exception fastjson raises on malformed stored text is not caught here and
            // surfaces during the read.
            return JSON.parseObject(databaseValue, JoinInfo.ReportsProfileInfo.class);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(JoinInfo.ReportsProfileInfo entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        return "";
    }
}
