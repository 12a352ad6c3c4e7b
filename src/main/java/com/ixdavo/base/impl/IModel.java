package com.ixdavo.base.impl;

/**
 * Model约定
 */
public interface IModel {

    /**
     * ViewModel销毁时调用，释放Model持有的资源
     */
    void onCleared();
}
