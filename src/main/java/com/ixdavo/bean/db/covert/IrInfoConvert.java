/*
 * Serializes an IrInfo property to a JSON string for its greenDAO column and parses it back,
 * mapping null to an empty string on write.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.IrInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IrInfoConvert implements PropertyConverter<IrInfo, String> {
    @Override
    public IrInfo convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            return JSON.parseObject(databaseValue, IrInfo.class);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(IrInfo entityProperty) {
        if (entityProperty != null) {
            return JSON.toJSONString(entityProperty);
        }
        // An empty string, not null, is stored here, and convertToEntityProperty turns it back
        // into null.
        return "";

    }
}
