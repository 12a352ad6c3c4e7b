/*
 * Model base class that gives subclasses a shared callback list; onCreate here does nothing, and
 * onCleared does nothing.
 */
package com.ixdavo.base;

import com.ixdavo.base.impl.IModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：Model基类, 提供共用方法
 */

public class BaseModel implements IModel {

    protected final List<Object> callbacks = new ArrayList<>();

    @Override
    public void onCleared() {
    }
}
