/*
 * Observer that forwards next, error and completion signals to three callbacks and keeps its
 * upstream Disposable2 in the AtomicReference it extends. A terminal signal first stores the
 * DISPOSED marker, so later signals are dropped or sent to the global handler. Exceptions thrown
 * by callbacks are reported to ErrorHandlers instead of being thrown back to the source, unless
 * ErrorHelper treats them as fatal.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable2> implements ReactiveSourceProxy<T>, Disposable2 {
    public final ValueConsumer<? super T> onNextAction;
    public final ValueConsumer<? super Throwable> onErrorAction;
    public final CompletionAction onCompleteAction;
    /**
     * Fixed to the empty consumer; no constructor argument sets it.
     */
    public final Functions.EmptyConsumer onSubscribeAction = Functions.EMPTY_CONSUMER;

    public CallbackObserver(ValueConsumer onNext, ValueConsumer onError, CompletionAction onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // True once dispose or a terminal signal has stored the DISPOSED marker.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        // Marked before the callback runs, so a signal that arrives during or after it is ignored.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            ErrorHelper.throwIfFatal(th);
            ErrorHandlers.onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Once terminated there is no callback left for errors, so the error goes to the global
        // handler instead of being lost.
        if (isDisposed()) {
            ErrorHandlers.onError(th);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(th);
        } catch (Throwable th2) {
            ErrorHelper.throwIfFatal(th2);
            // Both the original error and the callback's own failure are reported together.
            ErrorHandlers.onError(new CombinedException(th, th2));
        }
    }

    @Override
    public final void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNextAction.accept(t);
        } catch (Throwable th) {
            ErrorHelper.throwIfFatal(th);
            get().dispose();
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // setOnce accepts only the first subscription, and DisposableHelper rejects any later one.
        if (DisposableHelper.setOnce(this, disposable2)) {
            try {
                this.onSubscribeAction.getClass();
            } catch (Throwable th) {
                ErrorHelper.throwIfFatal(th);
                disposable2.dispose();
                onError(th);
            }
        }
    }
}
