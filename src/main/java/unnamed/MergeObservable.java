/*
 * Subscribes one shared inner observer to both sources on each subscribe, counting completions and
 * gating values on a single disposable container.
 */
package unnamed;

/**
 * Emits the values of both sources as they come; completes when both have completed, fails with
 * the first error.
 */
public final class MergeObservable<T> extends BaseObservable2<T> {
    public final Observable<? extends T> first;
    public final Observable<? extends T> second;

    public MergeObservable(Observable<? extends T> first, Observable<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        // The observer receives the container before either source is subscribed, so it can
        // dispose before any value arrives.
        observer.onSubscribe(subscription);
        // A one-element array, because the anonymous observer cannot reassign a captured local; it
        // also serves as the lock.
        final int[] completed = {0};
        OperatorObserver<T> inner = new OperatorObserver<T>(subscription) {
            @Override
            public void onNext(T value) {
                synchronized (completed) {
                    if (!subscription.isDisposed()) {
                        observer.onNext(value);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Disposing first makes the isDisposed check drop any later value from the other
                // source.
                subscription.dispose();
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                synchronized (completed) {
                    if (++completed[0] == 2) {
                        observer.onComplete();
                    }
                }
            }
        };
        ((Observable<T>) first).subscribe(inner);
        ((Observable<T>) second).subscribe(inner);
    }
}
