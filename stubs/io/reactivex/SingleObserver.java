// Stand-in for RxJava 2's io.reactivex.SingleObserver.
package io.reactivex;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
