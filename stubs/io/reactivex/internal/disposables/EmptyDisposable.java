// Stand-in for RxJava 2's io.reactivex.internal.disposables.EmptyDisposable: an always-disposed
// handle, and the way to signal an error to an observer that has no upstream.
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;

import unnamed.CompletableObserverCallbacks;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    /** Gives the observer this handle, then the error. */
    public static void error(Throwable error, CompletableObserverCallbacks observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
