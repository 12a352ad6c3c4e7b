package com.ixdavo.base.impl;

/**
 * 界面基类约定：BaseActivity/BaseFragment 在创建后依次调用
 */
public interface IBaseView {

    /**
     * 初始化数据(参数、偏好)
     */
    void initData();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 初始化观察者
     */
    void initObservable();
}
