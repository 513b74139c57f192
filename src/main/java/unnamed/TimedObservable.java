package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Times a source: for each value it passes on the time since the previous one (0 for the first),
 * in the given unit, each as its own task on the scheduler.
 */
public final class TimedObservable<T> extends BaseObservable2<Long> {
    public final Observable<T> source;
    public final TaskScheduler scheduler;
    public final TimeUnit unit;

    public TimedObservable(Observable<T> source, TaskScheduler scheduler, TimeUnit unit) {
        this.source = source;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super Long> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        source.subscribe(new OperatorObserver<T>(subscription) {
            private long last = -1;

            @Override
            public void onNext(T value) {
                long now = unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
                final long interval = last < 0 ? 0 : now - last;
                last = now;
                scheduler.schedule(() -> {
                    if (!subscription.isDisposed())
                        observer.onNext(interval);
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
