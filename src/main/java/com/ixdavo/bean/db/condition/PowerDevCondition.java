package com.ixdavo.bean.db.condition;

/**
 * 空调、新风、地暖的开关条件，state 作为 powerOn 发送
 */
public class PowerDevCondition extends BaseDevCondition {
}
