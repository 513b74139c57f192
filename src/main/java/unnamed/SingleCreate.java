/*
 * Adapts a callback-style source into a Single. Each subscription creates an Emitter, gives it to
 * the observer through onSubscribe, then passes it to source.loadDetail. The Emitter's atomic
 * reference doubles as the terminal flag: swapping in DISPOSED lets only the first terminal signal
 * reach the observer. Whatever the reference held before is disposed after that signal is
 * delivered.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate<T> extends Single<T> {
    public final ExploreDetailRepository source;

    public static final class Emitter<T> extends AtomicReference<Disposable2> implements Disposable2 {
        public final SingleObserver<? super T> downstream;

        public Emitter(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        public void onSuccess(T t) {
            SingleObserver<? super T> singleObserver = this.downstream;
            Object current = get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // getAndSet makes check-and-mark atomic, so two racing terminal calls cannot both
                // see a live emitter.
                Disposable2 previous = (Disposable2) getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        singleObserver.onSuccess(t);
                    } catch (Throwable th) {
                        // The held resource is disposed even when the observer throws, and the
                        // exception is then rethrown.
                        if (previous != null) {
                            previous.dispose();
                        }
                        throw th;
                    }
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }

        public void onError(Throwable th) {
            // A null error becomes a NullPointerException, so the observer never receives null.
            Throwable error = th == null
                    ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                    : th;
            Object current = get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                Disposable2 previous = (Disposable2) getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        this.downstream.onError(error);
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                    return;
                }
            }
            // Reached when the emitter is already disposed or terminated; the error goes to the
            // global RxPlugins handler instead of the observer.
            RxPlugins.onError(th);
        }

        @Override
        public void dispose() {
            // Setting DISPOSED makes later onSuccess calls no-ops and sends later errors to
            // RxPlugins.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + super.toString() + "}";
        }
    }

    public SingleCreate(ExploreDetailRepository exploreDetailRepository) {
        this.source = exploreDetailRepository;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        Emitter<T> emitter = new Emitter<>(singleObserver);
        // onSubscribe runs before the source starts, so the observer can dispose before any result
        // arrives.
        singleObserver.onSubscribe(emitter);
        try {
            this.source.loadDetail(emitter);
        } catch (Throwable th) {
            // Fatal errors rethrow. Others become onError, which goes to RxPlugins if a result was
            // already delivered.
            Exceptions.throwIfFatal(th);
            emitter.onError(th);
        }
    }
}
