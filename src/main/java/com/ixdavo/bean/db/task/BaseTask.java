package com.ixdavo.bean.db.task;

import com.ixdavo.bean.db.ILinkageData;

/**
 * 场景或联动中的任务，toJson 得到其 configJson
 */
public class BaseTask implements ILinkageData {
}
