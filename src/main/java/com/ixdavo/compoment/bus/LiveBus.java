package com.ixdavo.compoment.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 以事件名为键的LiveData总线：post可在任意线程调用，观察者在主线程收到
 */
public class LiveBus {

    private static final LiveBus INSTANCE = new LiveBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveBus getInstance() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    public void post(String key) {
        post(key, null);
    }

    public void post(String key, Object value) {
        with(key).postValue(value);
    }
}
