/*
 * Adapts a contacts loader into a Completable. Each subscription creates an emitter and hands it
 * to the observer before it starts the loader with it. If the loader throws, the error goes once
 * to the observer unless the emitter is already disposed; otherwise it goes to the global error
 * hook.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateCompletable extends BaseCompletable {

    public final ContactsLoader loader;

    public CreateCompletable(ContactsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void runBlock(CompletableObserverCallbacks observer) {
        CallbackEmitter parent = new CallbackEmitter(observer);
        // The observer gets the emitter before loading starts, so it can dispose it while the
        // loader runs.
        observer.onSubscribe(parent);
        try {
            loader.loadContacts(parent);
        } catch (Throwable ex) {
            ObjectIdentity.throwIfFatal(ex);
            Object current = parent.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // getAndSet moves the emitter to DISPOSED atomically, so only one path wins and
                // delivers the error; any later attempt sees DISPOSED.
                Disposable2 previous = parent.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        ((CompletableObserverCallbacks) parent.observer).onError(ex);
                    } finally {
                        // The resource attached before disposal is released after the error is
                        // delivered, even if onError throws.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                    return;
                }
            }
            // Reached when the emitter was already disposed, so no observer is left to receive the
            // error.
            ErrorHooks.onError(ex);
        }
    }

    /**
     * Emitter given to the loader; its own atomic reference holds the attached resource, and the
     * value DISPOSED marks the subscription as finished.
     */
    public static final class CallbackEmitter extends AtomicReference<Disposable2> implements Disposable2 {
        public final Object                     observer;

        public CallbackEmitter(CompletableObserverCallbacks observer) {
            this.observer = observer;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final String toString() {
            return CallbackEmitter.class.getSimpleName() + "{" + super.toString() + "}";
        }
    }
}
