/*
 * Stores a String[] property in one greenDAO text column as a JSON array and parses it back, with
 * null mapped to an empty string.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringArrayConvert implements PropertyConverter<String[], String> {
    @Override
    public String[] convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            // The anonymous TypeReference subclass records String[] as the target type, so the
            // JSON array is read straight into a string array.
            return JSON.parseObject(databaseValue, new TypeReference<String[]>(){});
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(String[] entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        return "";
    }
}
