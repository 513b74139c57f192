package unnamed;

import io.reactivex.internal.functions.Functions;

/**
 * A push source: each subclass delivers its signals to one observer in subscribeActual. The
 * operators build the app's own operator classes on top of it.
 */
public abstract class Observable<T> implements Subscribable<T> {

    public abstract void subscribeActual(ReactiveSourceProxy<? super T> observer);

    /**
     * Subscribes the observer. An exception thrown by subscribeActual cannot reach the observer any
     * more, so it goes to the error hook and is rethrown as a NullPointerException with it as cause.
     */
    @Override
    public final void subscribe(ReactiveSourceProxy<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ObjectIdentity.throwIfFatal(e);
            RxPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Passes on only the values the predicate accepts. */
    public final BaseObservable2<T> filter(Matcher2<? super T> predicate) {
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        return new FilterObservable<T>(this, predicate);
    }

    /** Passes on each value as the mapper turns it. */
    public final <R> BaseObservable2<R> map(Transform2<? super T, ? extends R> mapper) {
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        return new MapObservable<T, R>(this, mapper);
    }

    /** Calls onNext with each value; errors nobody handles go to the error hook. */
    public final Disposable2 subscribe(ValueConsumer<? super T> onNext) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        CallbackObserver<T> observer = new CallbackObserver<>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        subscribe(observer);
        return observer;
    }

    /** Calls onNext with each value, onError with a failure and onComplete at the end. */
    public final Disposable2 subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, CompletionAction onComplete) {
        CallbackObserver<T> observer = new CallbackObserver<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /** Emits first, then every value of this source. */
    public final BaseObservable2<T> startWith(T first) {
        return new StartWithObservable<T>(this, first);
    }

    /** Drops each value equal to the one passed on just before it. */
    public final BaseObservable2<T> distinctUntilChanged() {
        return new DistinctObservable<T>(this);
    }

    /** Emits the values of this source and of other as they come. */
    public final BaseObservable2<T> mergeWith(Observable<? extends T> other) {
        ObjectHelper.requireNonNull(other, "other is null");
        return new MergeObservable<T>(this, other);
    }

    /** Once both have emitted, emits the combination of their latest values whenever either emits. */
    public static <A, B, R> BaseObservable2<R> combineLatest(Observable<A> first, Observable<B> second, kotlin.jvm.functions.Function2<? super A, ? super B, ? extends R> combiner) {
        ObjectHelper.requireNonNull(combiner, "combiner is null");
        return new CombineLatestObservable<A, B, R>(first, second, combiner);
    }

    /** A cold source that runs block for each subscriber. */
    public static <T> BaseObservable2<T> create(kotlin.jvm.functions.Function1<? super ObservableEmitter<T>, kotlin.Unit> block) {
        ObjectHelper.requireNonNull(block, "block is null");
        return new CreateObservable<T>(block);
    }

    /** Delivers every signal of this source on the scheduler, in order. */
    public final ScheduledObservable<T> observeOn(io.reactivex.Scheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledObservable<T>(this, scheduler);
    }
}
