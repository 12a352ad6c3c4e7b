/*
 * Action for another infrared device that presses one learned key, held as an int id and a name
 * string that are set independently.
 */
package com.ixdavo.bean.db.task;

/**
 * 其他红外设备动作(学习按键)
 */
public class IrOtherTask extends BaseDevTask {

    private int keyFun;// 按键id

    private String keyName;

    public int getKeyFun() {
        return keyFun;
    }

    public void setKeyFun(int keyFun) {
        this.keyFun = keyFun;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
