// Stand-in for RxJava 2's io.reactivex.Observable: a push source whose subclasses deliver to each
// observer in subscribeActual, with the operators the app calls (map, distinctUntilChanged,
// doOnError, observeOn, switchMap, subscribe with callbacks).
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Disposable2;

/**
 * Each operator returns an anonymous Observable that subscribes its own wrapping observer to the
 * source when it is subscribed, so the chain is built at subscribe time. Unlike RxJava, only
 * observeOn checks its argument for null, so a null mapper, comparer or callback fails only when a
 * value or error reaches it.
 */
public abstract class Observable<T> {

    protected abstract void subscribeActual(Observer<? super T> observer);

    /**
     * Calls subscribeActual directly. RxJava also runs its plugin hook here, and it reports any
     * exception other than a NullPointerException thrown by subscribeActual and then throws it
     * wrapped in one.
     */
    public final void subscribe(Observer<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Functions.ON_ERROR_MISSING.accept(error);
            }
        });
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError);
        subscribe(observer);
        return observer;
    }

    public final <R> Observable<R> map(final Function<? super T, ? extends R> mapper) {
        final Observable<T> source = this;
        return new Observable<R>() {
            @Override
            protected void subscribeActual(Observer<? super R> observer) {
                source.subscribe(new MapObserver<T, R>(observer, mapper));
            }
        };
    }

    /** Drops each value that the comparer finds equal to the one before it. */
    public final Observable<T> distinctUntilChanged(final BiPredicate<? super T, ? super T> comparer) {
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new DistinctObserver<T>(observer, comparer));
            }
        };
    }

    /** Drops each value equal to the one before it. */
    public final Observable<T> distinctUntilChanged() {
        return distinctUntilChanged(new BiPredicate<T, T>() {
            @Override
            public boolean test(T previous, T current) {
                return previous == null ? current == null : previous.equals(current);
            }
        });
    }

    /** Calls the callback with an error before passing the error on. */
    public final Observable<T> doOnError(final Consumer<? super Throwable> onError) {
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new DoOnErrorObserver<T>(observer, onError));
            }
        };
    }

    /** Delivers the signals on the scheduler, one at a time and in order. */
    public final Observable<T> observeOn(final Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new ObserveOnObserver<T>(observer, scheduler));
            }
        };
    }

    /** Mirrors the source made from each value, dropping the one made from the value before. */
    public final <R> Observable<R> switchMap(final Function<? super T, ? extends Observable<? extends R>> mapper) {
        final Observable<T> source = this;
        return new Observable<R>() {
            @Override
            protected void subscribeActual(Observer<? super R> observer) {
                source.subscribe(new SwitchMapObserver<T, R>(observer, mapper));
            }
        };
    }

    /**
     * Rethrows only VirtualMachineError and LinkageError; RxJava's check also rethrows
     * ThreadDeath.
     */
    static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Calls the callbacks; holds the upstream, or DISPOSED once it has ended. */
    static final class LambdaObserver<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable {
        final Consumer<? super T> onNext;
        final Consumer<? super Throwable> onError;

        LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            if (isDisposed()) {
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable error) {
                throwIfFatal(error);
                get().dispose();
                onError(error);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isDisposed()) {
                Functions.ON_ERROR_MISSING.accept(e);
                return;
            }
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(e);
            } catch (Throwable error) {
                throwIfFatal(error);
                // RxJava reports both errors together as a CompositeException through its plugin
                // hook; here the callback's error carries the first one as suppressed.
                error.addSuppressed(e);
                Functions.ON_ERROR_MISSING.accept(error);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                lazySet(DisposableHelper.DISPOSED);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    /** Base of the operators below: passes dispose upstream and ends once. */
    abstract static class BasicObserver<T, R> implements Observer<T>, Disposable {
        final Observer<? super R> downstream;
        Disposable upstream;
        boolean done;

        BasicObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        void fail(Throwable error) {
            throwIfFatal(error);
            upstream.dispose();
            onError(error);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                Functions.ON_ERROR_MISSING.accept(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    static final class MapObserver<T, R> extends BasicObserver<T, R> {
        final Function<? super T, ? extends R> mapper;

        MapObserver(Observer<? super R> downstream, Function<? super T, ? extends R> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            R value;
            try {
                value = mapper.apply(t);
                if (value == null) {
                    throw new NullPointerException("The mapper function returned a null value.");
                }
            } catch (Throwable error) {
                fail(error);
                return;
            }
            downstream.onNext(value);
        }
    }

    static final class DistinctObserver<T> extends BasicObserver<T, T> {
        final BiPredicate<? super T, ? super T> comparer;
        T last;
        boolean hasValue;

        DistinctObserver(Observer<? super T> downstream, BiPredicate<? super T, ? super T> comparer) {
            super(downstream);
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            if (hasValue) {
                boolean equal;
                try {
                    equal = comparer.test(last, t);
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                last = t;
                if (equal) {
                    return;
                }
            } else {
                hasValue = true;
                last = t;
            }
            downstream.onNext(t);
        }
    }

    static final class DoOnErrorObserver<T> extends BasicObserver<T, T> {
        final Consumer<? super Throwable> onErrorCallback;

        DoOnErrorObserver(Observer<? super T> downstream, Consumer<? super Throwable> onErrorCallback) {
            super(downstream);
            this.onErrorCallback = onErrorCallback;
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                Functions.ON_ERROR_MISSING.accept(e);
                return;
            }
            try {
                onErrorCallback.accept(e);
            } catch (Throwable error) {
                throwIfFatal(error);
                // RxJava sends a CompositeException of both errors downstream; here the callback's
                // error goes on with the first one suppressed.
                error.addSuppressed(e);
                e = error;
            }
            done = true;
            downstream.onError(e);
        }
    }

    /**
     * Completes as soon as the source does, without waiting for the active inner source, and an
     * inner completion is not passed on. RxJava's switchMap completes only after both the source
     * and the active inner source have completed.
     */
    static final class SwitchMapObserver<T, R> extends BasicObserver<T, R> {
        final Function<? super T, ? extends Observable<? extends R>> mapper;
        Disposable inner;

        SwitchMapObserver(Observer<? super R> downstream, Function<? super T, ? extends Observable<? extends R>> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            Observable<? extends R> next;
            try {
                next = mapper.apply(t);
            } catch (Throwable error) {
                fail(error);
                return;
            }
            if (inner != null) {
                inner.dispose();
            }
            LambdaObserver<R> innerObserver = new LambdaObserver<R>(downstream::onNext, this::onError);
            inner = innerObserver;
            next.subscribe(innerObserver);
        }

        @Override
        public void dispose() {
            if (inner != null) {
                inner.dispose();
            }
            super.dispose();
        }
    }

    /** Queues the signals and drains them on the scheduler. */
    static final class ObserveOnObserver<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        final Observer<? super T> downstream;
        final Scheduler scheduler;
        final Queue<T> queue = new ConcurrentLinkedQueue<>();
        Disposable upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOnObserver(Observer<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                Functions.ON_ERROR_MISSING.accept(e);
                return;
            }
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        void schedule() {
            if (getAndIncrement() == 0) {
                scheduler.schedule(this);
            }
        }

        @Override
        public void run() {
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    // Queued values are still delivered before a terminal error, whereas RxJava's
                    // observeOn by default clears the queue and delivers the error at once.
                    boolean finished = done;
                    T value = queue.poll();
                    if (value == null) {
                        if (finished) {
                            disposed = true;
                            Throwable e = error;
                            if (e != null) {
                                downstream.onError(e);
                            } else {
                                downstream.onComplete();
                            }
                            return;
                        }
                        break;
                    }
                    downstream.onNext(value);
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
