/*
 * An observer for a completion-only source that routes the terminal event to one of two callbacks.
 * The object is itself the AtomicReference holding the upstream Disposable2. onSubscribe stores
 * that reference once and dispose disposes it. Either terminal method replaces it with DISPOSED,
 * after which isDisposed reports true.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableCallbackObserver extends AtomicReference<Disposable2> implements CompletableObserverCallbacks, Disposable2, ValueConsumer {

    public final ValueConsumer<Throwable> onError;

    public final CompletionAction onComplete;

    public CompletableCallbackObserver(CompletionAction onComplete, ValueConsumer<Throwable> onError) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        GlobalErrorHandler.onError(new UnhandledErrorException(e));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        // A throwing callback must not escape back into the source. The error goes to throwIfFatal
        // first, and whatever that does not throw is sent to the global handler.
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            ObjectIdentity.throwIfFatal(e);
            GlobalErrorHandler.onError(e);
        }
        // Runs even if the callback threw. lazySet only marks the observer as terminated; it does
        // not call dispose on the upstream, which has already finished.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable e) {
        try {
            this.onError.accept(e);
        } catch (Throwable ex) {
            ObjectIdentity.throwIfFatal(ex);
            GlobalErrorHandler.onError(ex);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this, d);
    }
}
