// Stand-in for RxJava 2's io.reactivex.Flowable: a reactive-streams Publisher whose subclasses
// deliver to each subscriber in subscribeActual.
package io.reactivex;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class Flowable<T> implements Publisher<T> {
    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("s is null");
        }
        subscribeActual(subscriber);
    }

    protected abstract void subscribeActual(Subscriber<? super T> subscriber);
}
