/*
 * Per subscriber, gives it a fresh subscription, then runs the handler against an emitter bound to
 * both; non-fatal handler throws become emitter errors.
 */
package unnamed;

/**
 * A cold source: each subscriber gets its own emitter and runs the handler's work anew.
 */
public final class ObservableCreator<T> extends BaseObservable2<T> {
    public final ObservableSubscribeHandler<T> source;

    public ObservableCreator(ObservableSubscribeHandler<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ReactiveSourceProxy<? super T> observer) {
        DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        ObservableEmitter<T> emitter = new ObservableEmitter<>(observer, subscription);
        try {
            source.subscribe(emitter);
        } catch (Throwable error) {
            ObjectIdentity.throwIfFatal(error);
            // Dropped if the emitter already completed or failed, as its subscription is then
            // disposed.
            emitter.onError(error);
        }
    }
}
