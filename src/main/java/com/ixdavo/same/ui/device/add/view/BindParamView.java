/*
 * Parameter view over a DeviceBean that also holds a binding of type T. It keeps the current and
 * previous binding so subclasses can report whether the binding changed and which commands apply
 * that change.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.DeviceBean;

public abstract class BindParamView<T> extends BaseParamView<DeviceBean> {
    public BindParamView(Context context) {
        super(context);
    }

    protected T bindBean;
    protected T preBindBean;

    public T getPreBindBean() {
        return preBindBean;
    }

    public abstract void setBind(T t);

    public abstract void unBind();

    /**
     * 是否有修改的数据
     */
    protected abstract boolean hasChangeBind();

    /**
     * 获取变更的指令
     */
    public abstract JSONArray getChangeCommand();
}
