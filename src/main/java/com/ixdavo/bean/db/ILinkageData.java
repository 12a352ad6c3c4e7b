/*
 * The default toJson turns any implementing object into a JSON string with fastjson's
 * JSON.toJSONString.
 */
package com.ixdavo.bean.db;

import com.alibaba.fastjson.JSON;

/**
 * 场景/联动的条件与任务：以JSON保存在 configJson 中，LinkageBuilder 再按类解析
 */
public interface ILinkageData {

    default String toJson() {
        return JSON.toJSONString(this);
    }
}
