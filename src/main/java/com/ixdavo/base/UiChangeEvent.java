/*
 * Carries UI requests from a view model to a BaseActivity, using one observable channel per kind
 * of request. Request methods wrap their arguments as a Map keyed by the constants below, an
 * Object[], a String or nothing, and post them to the matching channel. register attaches an
 * observer to every channel, bound to the activity's lifecycle, that unpacks the value and calls
 * the activity or Router. unregister detaches those observers from the activity stored by the last
 * successful register.
 */
package com.ixdavo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixdavo.utils.Router;

import java.util.HashMap;
import java.util.Map;

public final class UiChangeEvent {
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";
    public static final String PATH = "PATH";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String PARAMS = "PARAMS";

    /**
     * 界面打开，结束，以及Toast等界面渲染的通知
     */
    public final SingleLiveData<Map<String, Object>> openActivityEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> openServiceEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> stopServiceEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> finishEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> finishForResultEvent = new SingleLiveData<>();
    public final SingleLiveData<String> showToastEvent = new SingleLiveData<>();
    public final SingleLiveData<Object[]> showLoadingEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> hideLoadingEvent = new SingleLiveData<>();
    /**
     * Kept so unregister can remove the observers added for it. Stays null if register was never
     * given a non-null activity.
     */
    private BaseActivity activity;

    /**
     * 由BaseActivity注册进来
     * 本类没有任何渲染界面的能力，所有界面的推入推出关闭以及Toast显示等都交由Activity进行处理
     */
    public void register(BaseActivity ac) {
        // A null activity leaves every channel unobserved and the stored activity unchanged.
        if (ac == null)
            return;

        this.activity = ac;
        // Each observer uses ac as its lifecycle owner and captures ac directly, so it acts on the
        // activity passed here rather than on the field.
        finishEvent.observe(ac, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ac.finish();
            }
        });

        finishForResultEvent.observe(ac, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> stringObjectMap) {
                // REQUEST_CODE is present because finish(int, Bundle) stores it as a boxed
                // Integer, which this cast unboxes. BUNDLE may be absent, in which case get
                // returns null and a null bundle is passed on.
                int requestCode = (int) stringObjectMap.get(REQUEST_CODE);
                Bundle bundle = (Bundle) stringObjectMap.get(BUNDLE);
                ac.finish(requestCode, bundle);
            }
        });

        showToastEvent.observe(ac, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ac.showToast(s);
            }
        });

        showLoadingEvent.observe(ac, new Observer<Object[]>() {
            @Override
            public void onChanged(@Nullable Object[] objects) {
                // The array's shape selects the overload. Null means defaults, and one element is
                // a text or a cancel flag, told apart by type. Two elements are text and flag,
                // three add a Long timeout, and any other length falls back to defaults. For
                // example, showLoading("Saving", true) posts {"Saving", true}, which takes the
                // two-element branch.
                if (objects == null) {
                    ac.showLoading();
                } else if (objects.length == 1) {
                    if (objects[0] instanceof String) {
                        ac.showLoading((String) objects[0]);
                    } else {
                        ac.showLoading((Boolean) objects[0]);
                    }
                } else if (objects.length == 2) {
                    ac.showLoading((String) objects[0], (Boolean) objects[1]);
                } else if (objects.length == 3) {
                    ac.showLoading((String) objects[0], (Boolean) objects[1], (Long) objects[2]);
                } else {
                    ac.showLoading();
                }
            }
        });

        hideLoadingEvent.observe(ac, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ac.hideLoading();
            }
        });

        openActivityEvent.observe(ac, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> map) {

                // A map from openActivity(Class, ...) holds CLASS, while one from
                // openActivity(String, ...) holds only PATH, so a missing CLASS routes by path.
                // PARAMS is passed on as the original varargs array.
                if (map.get(CLASS) != null) {
                    Router.openActivity(ac, (Class<?>) map.get(CLASS), (Object[]) map.get(PARAMS));
                } else {
                    Router.openActivity(ac, (String) map.get(PATH), (Object[]) map.get(PARAMS));
                }
            }
        });

        openServiceEvent.observe(ac, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> map) {

                // Same choice as for activities: a CLASS entry wins, otherwise the PATH string is
                // used.
                if (map.get(CLASS) != null) {
                    Router.startService(ac, (Class<?>) map.get(CLASS));
                } else {
                    Router.startService(ac, (String) map.get(PATH));
                }
            }
        });

        stopServiceEvent.observe(ac, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> map) {
                // Stopping exists only by class, so the map is read for CLASS alone.
                Router.stopService(ac, (Class<?>) map.get(CLASS));
            }
        });

    }

    /**
     * 在界面退出的时候调用
     */
    public void unregister() {
        // Only observers owned by the stored activity are removed, and the field itself keeps its
        // value.
        if (activity != null) {
            finishEvent.removeObservers(activity);
            finishForResultEvent.removeObservers(activity);
            showToastEvent.removeObservers(activity);
            showLoadingEvent.removeObservers(activity);
            hideLoadingEvent.removeObservers(activity);
            openActivityEvent.removeObservers(activity);
            openServiceEvent.removeObservers(activity);
            stopServiceEvent.removeObservers(activity);
        }
    }

    /**
     * 以下函数，参阅BaseActivity
     */
    public void finish() {
        // On a Void channel the posted value is null, and the observer ignores it.
        finishEvent.postValue(null);
    }

    public void finish(int requestCode, @Nullable Bundle bundle) {
        Map<String, Object> map = new HashMap<>(2);
        // requestCode is autoboxed here and unboxed by the observer's int cast.
        map.put(REQUEST_CODE, requestCode);
        if (bundle != null)
            map.put(BUNDLE, bundle);
        finishForResultEvent.postValue(map);
    }

    public void showToast(String text) {
        showToastEvent.postValue(text);
    }

    public void showLoading() {
        showLoadingEvent.postValue(null);
    }

    public void showLoading(boolean cancelAble) {
        // The flag alone makes a one-element array that is not a String, so the observer
        // dispatches it to showLoading(Boolean).
        showLoadingEvent.postValue(new Object[]{cancelAble});
    }

    public void showLoading(String text) {
        showLoadingEvent.postValue(new Object[]{text});
    }

    public void showLoading(String text, boolean cancelAble) {
        showLoadingEvent.postValue(new Object[]{text, cancelAble});
    }

    public void showLoading(String text, boolean cancelAble, long timeOut) {
        // timeOut is boxed as a Long, matching the observer's three-element cast.
        showLoadingEvent.postValue(new Object[]{text, cancelAble, timeOut});
    }

    public void hideLoading() {
        hideLoadingEvent.postValue(null);
    }

    public void openActivity(Class<?> clazz, Object... params) {
        Map<String, Object> map = new HashMap<>();
        map.put(CLASS, clazz);
        // params is stored as the array itself. With no varargs it is an empty array, not null.
        map.put(PARAMS, params);
        openActivityEvent.postValue(map);
    }

    public void openActivity(String path, Object... params) {
        Map<String, Object> map = new HashMap<>();
        map.put(PATH, path);
        map.put(PARAMS, params);
        openActivityEvent.postValue(map);
    }

    public void startService(Class<?> clazz) {
        Map<String, Object> map = new HashMap<>();
        map.put(CLASS, clazz);
        openServiceEvent.postValue(map);
    }

    public void startService(String path) {
        Map<String, Object> map = new HashMap<>();
        map.put(PATH, path);
        openServiceEvent.postValue(map);
    }

    public void stopService(Class<?> clazz) {
        Map<String, Object> map = new HashMap<>();
        map.put(CLASS, clazz);
        // Only CLASS is set, which is the one key the stop observer reads.
        stopServiceEvent.postValue(map);
    }


}
