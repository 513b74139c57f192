/*
 * Subscribes an observable source inside a task handed to the scheduler. The task and the source's
 * own disposable both go into one container, which the observer receives before anything is
 * scheduled.
 */
package unnamed;

/**
 * Subscribes to its source on a worker of the given scheduler, so the source's work runs off the
 * subscribing thread. Disposing stops the subscription whether or not it has started.
 */
public final class SubscribeOnObservable<T> extends BaseObservable2<T> {
    public final Observable<T> source;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(Observable<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        // The handle that schedule returns joins the same container, so disposing before the task
        // runs cancels it.
        subscription.add(scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                source.subscribe(new ReactiveSourceProxy<T>() {
                    @Override
                    public void onSubscribe(Disposable2 disposable) {
                        // Adding the upstream disposable to the container ties it to the
                        // observer's dispose.
                        subscription.add(disposable);
                    }

                    @Override
                    public void onNext(T value) {
                        // Values are dropped once the container is disposed; onError and
                        // onComplete are passed on without this check.
                        if (!subscription.isDisposed()) {
                            observer.onNext(value);
                        }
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
        }));
    }
}
