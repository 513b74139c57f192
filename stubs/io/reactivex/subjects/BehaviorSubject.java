// Stand-in for RxJava 2's io.reactivex.subjects.BehaviorSubject: an observable that keeps its latest
// value, gives it to each new observer, then passes on every later value (create, onNext).
package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike RxJava's BehaviorSubject, this stub has no onError or onComplete and no terminal state,
 * so it never ends and each observer stays until it disposes.
 */
public final class BehaviorSubject<T> extends Observable<T> {
    private final CopyOnWriteArrayList<Subscription> observers = new CopyOnWriteArrayList<>();
    private volatile T latest;

    private BehaviorSubject() {
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>();
    }

    public void onNext(T value) {
        if (value == null) {
            throw new NullPointerException("onNext called with null");
        }
        latest = value;
        for (Subscription subscription : observers) {
            if (!subscription.isDisposed()) {
                subscription.observer.onNext(value);
            }
        }
    }

    /** The latest value, or null before the first one. */
    public T getValue() {
        return latest;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Subscription subscription = new Subscription(observer);
        observer.onSubscribe(subscription);
        observers.add(subscription);
        T current = latest;
        if (current != null && !subscription.isDisposed()) {
            observer.onNext(current);
        }
    }

    private final class Subscription implements Disposable {
        final Observer<? super T> observer;
        final AtomicBoolean disposed = new AtomicBoolean();

        Subscription(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
