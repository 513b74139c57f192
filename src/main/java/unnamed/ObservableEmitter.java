package unnamed;

/**
 * Hands the values a create block produces to its one subscriber, until that subscriber disposes.
 */
public final class ObservableEmitter<T> {
    private final ReactiveSourceProxy<? super T> observer;
    private final DisposableContainer subscription;

    public ObservableEmitter(ReactiveSourceProxy<? super T> observer, DisposableContainer subscription) {
        this.observer = observer;
        this.subscription = subscription;
    }

    /** Ties upstream work to the subscriber, so disposing the subscriber stops it. */
    public void setDisposable(Disposable2 upstream) {
        subscription.add(upstream);
    }

    public void onNext(T value) {
        if (!subscription.isDisposed()) {
            observer.onNext(value);
        }
    }

    public void onError(Throwable error) {
        if (!subscription.isDisposed()) {
            subscription.dispose();
            observer.onError(error);
        }
    }

    public void onComplete() {
        if (!subscription.isDisposed()) {
            subscription.dispose();
            observer.onComplete();
        }
    }

    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
