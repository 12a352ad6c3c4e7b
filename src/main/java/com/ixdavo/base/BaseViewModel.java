/*
 * Gives screen view models a base that turns UI requests into calls on one UiChangeEvent, which
 * the screen observes and acts on. These requests are closing the screen, toasts, loading dialogs,
 * opening screens, and starting or stopping services. Each request method only forwards its
 * arguments and never touches a view. The event object is created on first use, so the screen and
 * the view model share it only through getUiChangeEvent. When the view model is cleared, it passes
 * the clear on to each non-null model from getModels.
 */
package com.ixdavo.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.base.impl.IBaseViewModel;

public abstract class BaseViewModel extends AndroidViewModel implements IBaseViewModel {
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";
    public static final String PATH = "PATH";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String PARAMS = "PARAMS";
    /**
     * Stays null until getUiChangeEvent or any request method first runs.
     */
    private UiChangeEvent uiChangeEvent;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取界面改变的事件通知类
     */
    public UiChangeEvent getUiChangeEvent() {
        // Creating on demand gives every forwarder below and any outside caller the same instance
        // for this view model's life.
        if (uiChangeEvent == null)
            uiChangeEvent = new UiChangeEvent();
        return uiChangeEvent;
    }

    /**
     * ViewModel销毁时，销毁他持有的Model
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Each model gets its own onCleared, and null slots in the array are skipped instead of
        // failing.
        for (BaseModel model : getModels()) {
            if (model != null)
                model.onCleared();
        }
    }

    /**
     * 子Model集合
     */
    public abstract BaseModel[] getModels();


    /**
     * The lifecycle callbacks below do nothing here, so subclasses override only those they need.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * 关闭界面
     */
    public void finish() {
        getUiChangeEvent().finish();
    }

    /**
     * 关闭界面(返回参数)
     */
    public void finish(int requestCode, @Nullable Bundle bundle) {
        // The request code and bundle reach the screen through UiChangeEvent. A null bundle is
        // allowed and is simply not stored.
        getUiChangeEvent().finish(requestCode, bundle);
    }

    /**
     * 显示Toast
     */
    public void showToast(String text) {
        getUiChangeEvent().showToast(text);
    }

    /**
     * 以下函数，参阅BaseActivity
     */
    public void showLoading() {
        getUiChangeEvent().showLoading();
    }

    public void showLoading(boolean cancelAble) {
        getUiChangeEvent().showLoading(cancelAble);
    }

    public void showLoading(String text) {
        getUiChangeEvent().showLoading(text);
    }

    public void showLoading(String text, boolean cancelAble) {
        getUiChangeEvent().showLoading(text, cancelAble);
    }

    public void showLoading(String text, boolean cancelAble, long timeOut) {
        getUiChangeEvent().showLoading(text, cancelAble, timeOut);
    }

    public void hideLoading() {
        getUiChangeEvent().hideLoading();
    }

    /**
     * params are passed on as one array, so a call with no extra arguments sends an empty array.
     */
    public void openActivity(Class<?> clazz, Object... params) {
        getUiChangeEvent().openActivity(clazz, params);
    }

    public void openActivity(String path, Object... params) {
        getUiChangeEvent().openActivity(path, params);
    }

    public void startService(Class<?> clazz) {
        getUiChangeEvent().startService(clazz);
    }

    public void startService(String path) {
        getUiChangeEvent().startService(path);
    }

    public void stopService(Class<?> clazz) {
        getUiChangeEvent().stopService(clazz);
    }


}
