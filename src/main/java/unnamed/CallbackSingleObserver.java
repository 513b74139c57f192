/*
 * Holds one upstream subscription in its own atomic reference and passes a single success value to
 * a consumer, or an error to a fixed default error consumer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T> extends AtomicReference<Disposable2> implements SingleObserver<T>, Disposable2 {
    public final Functions.OnErrorMissingConsumer onErrorConsumer;
    public final SuccessConsumer onSuccessConsumer;

    public CallbackSingleObserver(SuccessConsumer onSuccess) {
        this.onSuccessConsumer = onSuccess;
        this.onErrorConsumer = Functions.ON_ERROR_MISSING;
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
    public final void onError(Throwable e) {
        // Marks itself disposed before calling the consumer, so isDisposed already returns true
        // inside the callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(e);
        } catch (Throwable error) {
            ObjectIdentity.throwIfFatal(error);
            RxErrorHandler.onError(new CompositeError(e, error));
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce accepts only the first subscription. A later one is disposed and reported.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(T t) {
        // Disposed before delivery, as in onError. An exception from the consumer goes to the
        // global handler and is not rethrown unless it is fatal.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(t);
        } catch (Throwable e) {
            ObjectIdentity.throwIfFatal(e);
            RxErrorHandler.onError(e);
        }
    }
}
