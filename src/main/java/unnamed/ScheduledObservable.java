/*
 * Re-emits the source's values, error and completion on the given scheduler, each signal scheduled
 * as a separate task, so the observer is called from the scheduler rather than from the source's
 * thread. The observer gets the subscription container before the source is subscribed.
 */
package unnamed;

/**
 * Delivers the source's signals on the scheduler, each as its own task in the order they came.
 */
public final class ScheduledObservable<T> extends BaseObservable2<T> {
    public final Observable<T> source;
    public final io.reactivex.Scheduler scheduler;

    public ScheduledObservable(Observable<T> source, io.reactivex.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        source.subscribe(new OperatorObserver<T>(subscription) {
            @Override
            public void onNext(final T value) {
                scheduler.schedule(() -> {
                    // Disposal only stops values still waiting to run; an error or completion
                    // already scheduled still reaches the observer.
                    if (!subscription.isDisposed())
                        observer.onNext(value);
                });
            }

            @Override
            public void onError(final Throwable error) {
                scheduler.schedule(() -> observer.onError(error));
            }

            @Override
            public void onComplete() {
                scheduler.schedule(observer::onComplete);
            }
        });
    }
}
