package com.ixdavo.same.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the repository callbacks: keeps the subscription so that a cleared model can dispose it.
 */
public abstract class BaseCallback<T> implements Observer<T> {
    protected Disposable disposable;

    public void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
