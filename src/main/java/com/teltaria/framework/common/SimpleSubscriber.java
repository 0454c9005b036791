/*
 * An RxJava observer base to pass to subscribe when only some callbacks are needed.
 */
package com.teltaria.framework.common;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer whose callbacks do nothing but print errors; subclasses override what they need.
 */
public class SimpleSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Printing counts as handling the error, so RxJava does not pass it on to its global error
        // handler.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
