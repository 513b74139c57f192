/*
 * Passes on a source's values with equal neighbours collapsed to one, and forwards errors and
 * completion unchanged. The downstream observer gets the container before the source is
 * subscribed, and the inner observer is built on that same container.
 */
package unnamed;

/**
 * Passes on a value only when it differs (by equals) from the value passed on before it.
 */
public final class DistinctObservable<T> extends BaseObservable2<T> {
    public final Observable<T> source;

    public DistinctObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        source.subscribe(new OperatorObserver<T>(subscription) {
            private boolean hasLast;
            private T last;

            @Override
            public void onNext(T value) {
                // The first value always passes because hasLast starts false. After that, a value
                // equal to the last one passed on is dropped, nulls included. Example: 1, 1, 2, 1
                // passes 1, 2, 1.
                if (hasLast && (last == null ? value == null : last.equals(value))) {
                    return;
                }
                hasLast = true;
                last = value;
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
