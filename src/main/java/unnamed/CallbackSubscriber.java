/*
 * Adapts callbacks into a subscriber that also acts as its own subscription and disposable handle.
 * The upstream subscription lives in the inherited atomic reference: onSubscribe stores it once,
 * request forwards to it, and cancel or dispose replace it with the CANCELLED sentinel. Terminal
 * events first mark the reference CANCELLED, so later items are ignored and a second terminal
 * event skips the callbacks.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T> extends AtomicReference<RequestSubscription> implements FlowSubscriber<T>, RequestSubscription, Disposable2 {
    public final ItemConsumer onNextAction;
    public final Functions.OnErrorMissingConsumer onErrorAction;
    public final Functions.EmptyAction onCompleteAction;
    /**
     * Receives this subscriber, not the upstream subscription, so any request it makes goes
     * through request below.
     */
    public final ValueConsumer<? super RequestSubscription> onSubscribeAction;

    public CallbackSubscriber(ItemConsumer onNext, RequestMax onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = Functions.ON_ERROR_MISSING;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                // The lazySet above runs before this call, so anything reentrant already sees the
                // subscriber as terminated; a throwable here is rethrown if fatal, otherwise
                // reported to ErrorPlugins.
                this.onCompleteAction.getClass();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorPlugins.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                ErrorPlugins.onError(new CompositeError(th, th2));
            }
        } else {
            // An error after termination or cancellation cannot reach the callback, so it goes to
            // the global handler.
            ErrorPlugins.onError(th);
        }
    }

    @Override
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNextAction.accept(t);
            } catch (Throwable th) {
                // Fatal errors escape. Otherwise the upstream is cancelled so no more items
                // arrive. The reference still holds that upstream rather than CANCELLED, so
                // onError then delivers the failure to the error callback.
                FatalErrors.throwIfFatal(th);
                ((RequestSubscription) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(RequestSubscription subscription) {
        // setOnce keeps only the first subscription. The callback runs only when this one was
        // stored, and if it fails the subscription is cancelled and the failure goes through
        // onError.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    /**
     * Must follow onSubscribe; before that the reference is empty and this call fails.
     */
    @Override
    public final void request(long j) {
        ((RequestSubscription) get()).request(j);
    }
}
