/*
 * Puts one value in front of a source: a subscriber first gets its container, then the first
 * value, then every source event passed straight through. The same container is handed to the
 * inner observer.
 */
package unnamed;

/**
 * Emits the first value, then everything the source emits.
 */
public final class StartWithObservable<T> extends BaseObservable2<T> {
    public final Observable<T> source;
    public final T first;

    public StartWithObservable(Observable<T> source, T first) {
        this.source = source;
        this.first = first;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        observer.onNext(first);
        // A subscriber that disposes during onSubscribe or while taking the first value is never
        // subscribed to the source.
        if (subscription.isDisposed()) {
            return;
        }
        source.subscribe(new OperatorObserver<T>(subscription) {
            @Override
            public void onNext(T value) {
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
