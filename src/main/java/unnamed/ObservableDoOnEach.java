/*
 * Wraps an Observable so that callbacks run around each signal the source sends. This class
 * supplies only the error callback; the next, complete and after-terminate callbacks are the
 * library's empty no-ops. subscribeActual wraps each subscriber in a DoOnEachObserver, which runs
 * the matching callback before passing the signal downstream. The done flag makes sure the
 * subscriber gets at most one terminal signal, and failures that cannot reach it go to
 * ErrorHooks.onError.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

public final class ObservableDoOnEach<T> extends UpstreamObservable<T, T> {

    public final Functions.EmptyConsumer onNextAction;
    public final PromiseCallbackAdapter onErrorAction;
    public final Functions.EmptyAction onCompleteAction;
    public final Functions.EmptyAction onAfterTerminateAction;

    public ObservableDoOnEach(ObservableSource source, PromiseCallbackAdapter onError) {
        super(source);

        Functions.EmptyConsumer onAfterNext = Functions.EMPTY_CONSUMER;
        Functions.EmptyAction onComplete = Functions.EMPTY_ACTION;
        Functions.EmptyAction onAfterTerminate = Functions.EMPTY_ACTION;

        this.onNextAction = onAfterNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(ReactiveSourceProxy<? super T> observer) {
        Functions.EmptyAction onComplete = this.onCompleteAction;
        Functions.EmptyAction onAfterTerminate = this.onAfterTerminateAction;
        Functions.EmptyConsumer onNext = this.onNextAction;
        PromiseCallbackAdapter onError = this.onErrorAction;

        DoOnEachObserver<T> doOnEachObserver = new DoOnEachObserver<>(
                observer, onNext, onError, onComplete, onAfterTerminate
        );
        // Each subscription gets its own DoOnEachObserver, so the done flag and upstream are never
        // shared between subscribers.
        this.source.a(doOnEachObserver);
    }


    public static final class DoOnEachObserver<T> implements ReactiveSourceProxy<T>, Disposable2 {

        public final ReactiveSourceProxy<? super T> downstream;
        public final ValueConsumer<? super T> onNextConsumer;
        public final ValueConsumer<? super Throwable> onErrorConsumer;
        public final ActionCallback onCompleteRunnable;
        public final ActionCallback onAfterTerminateRunnable;
        /**
         * Set by the first onSubscribe; dispose and isDisposed use it without a null check, so
         * they need onSubscribe to have run.
         */
        public Disposable2 upstream;
        public boolean done;

        public DoOnEachObserver(ReactiveSourceProxy observer, Functions.EmptyConsumer onNext, PromiseCallbackAdapter onError, Functions.EmptyAction onComplete, Functions.EmptyAction onAfterTerminate) {
            this.downstream = observer;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteRunnable = onComplete;
            this.onAfterTerminateRunnable = onAfterTerminate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                try {
                    this.onCompleteRunnable.run();
                } catch (Throwable exception) {
                    ObjectIdentity.throwIfFatal(exception);
                    onError(exception);
                    return;
                }
                // done is set before completing downstream, so a later onError goes to ErrorHooks
                // instead.
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminateRunnable.run();
                } catch (Throwable exception) {
                    // The subscriber has already terminated, so an after-terminate failure can
                    // only go to the global hook.
                    ObjectIdentity.throwIfFatal(exception);
                    ErrorHooks.onError(exception);
                }

            }
        }

        @Override
        public final void onError(Throwable exception) {
            // An error after termination is not sent downstream again; it goes to the global hook.
            if (this.done) {
                ErrorHooks.onError(exception);
                return;
            }
            this.done = true;
            Throwable t = exception;
            try {
                this.onErrorConsumer.accept(exception);
            } catch (Throwable d) {
                ObjectIdentity.throwIfFatal(d);
                // If the error callback itself fails, downstream gets a CompositeError holding the
                // original error and the callback's failure.
                t = new CompositeError(exception, d);
            }
            this.downstream.onError(t);
            try {
                this.onAfterTerminateRunnable.run();
            } catch (Throwable exception2) {
                ObjectIdentity.throwIfFatal(exception2);
                ErrorHooks.onError(exception2);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable exception) {
                ObjectIdentity.throwIfFatal(exception);
                // Upstream is disposed first so it stops sending, then the failure ends the
                // sequence through onError.
                this.upstream.dispose();
                onError(exception);
                return;
            }
            this.downstream.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable2 disposable) {
            // DisposableHelper.validate accepts the disposable only when none is stored yet, so a
            // second onSubscribe does not replace upstream or reach downstream again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
