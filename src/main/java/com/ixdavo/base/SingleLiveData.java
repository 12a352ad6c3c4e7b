/*
 * setValue raises a shared pending flag before dispatching, and each observer is wrapped so that
 * only the first wrapper to lower the flag forwards the value. Any later delivery of the same
 * stored value, such as to an observer registered again, finds the flag already lowered and is
 * dropped.
 */
package com.ixdavo.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每个新值只交给一个观察者一次，界面重建或重新注册时不会再收到旧值
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The atomic compare-and-set lets at most one wrapper win for each value set.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * 无值的事件，可在任意线程调用
     */
    public void call() {
        // postValue ends in setValue on the main thread, so the flag is raised there too.
        postValue(null);
    }
}
