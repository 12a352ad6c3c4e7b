/*
 * Security-sensor condition that adds a single value field to the inherited device fields.
 */
package com.ixdavo.bean.db.condition;

/**
 * 安防设备条件
 */
public class SecurityCondition extends BaseDevCondition {

    private int value;// 门窗磁 1开 0关，其余为 1

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
