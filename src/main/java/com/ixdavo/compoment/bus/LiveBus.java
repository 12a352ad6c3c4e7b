/*
 * Keeps one EventLiveData per string key in a map guarded by the with lock, creating it on first
 * use so posts and observers on a key share one instance. Each delivered setValue bumps a version
 * counter. observe records the version at registration, and its wrapper drops any change at or
 * below that version, so the value already held when observing starts is not replayed.
 */
package com.ixdavo.compoment.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 以事件名为键的LiveData总线：post可在任意线程调用，观察者在主线程收到。
 * 观察者只收到开始观察之后post的事件，不会收到之前的旧事件
 */
public class LiveBus {

    private static final LiveBus INSTANCE = new LiveBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveBus getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so two threads asking for a new key at once get the same instance, not two.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new EventLiveData();
            bus.put(key, liveData);
        }
        return liveData;
    }

    public void post(String key) {
        post(key, null);
    }

    /**
     * A null value is posted like any other, and observers receive null.
     */
    public void post(String key, Object value) {
        with(key).postValue(value);
    }

    private static class EventLiveData extends MutableLiveData<Object> {

        private int version;

        @Override
        public void setValue(Object value) {
            // Counted before super.setValue so the wrapper already sees the new version when it is
            // called during dispatch.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super Object> observer) {
            final int observeVersion = version;
            super.observe(owner, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // Example: two values are set, so version is 2, and then observe starts with
                    // observeVersion 2. LiveData replays the held value, but 2 > 2 is false, so it
                    // is dropped. The next set makes version 3, and that value is delivered.
                    if (version > observeVersion) {
                        observer.onChanged(o);
                    }
                }
            });
        }
    }
}
