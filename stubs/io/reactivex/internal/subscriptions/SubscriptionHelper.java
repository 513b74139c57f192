// Stand-in for RxJava 2's io.reactivex.internal.subscriptions.SubscriptionHelper: the CANCELLED
// marker and the atomic operations on a field that holds a reactive-streams Subscription.
package io.reactivex.internal.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

import unnamed.RequestSubscription;

public enum SubscriptionHelper implements RequestSubscription {
    CANCELLED;

    /** Swaps in CANCELLED and cancels what the field held; false if it was already cancelled. */
    @SuppressWarnings("unchecked")
    public static <S> boolean cancel(AtomicReference<S> field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet((S) CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((Subscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the field only if it is empty; a second subscription is cancelled. */
    public static <S> boolean setOnce(AtomicReference<S> field, S subscription) {
        if (subscription == null) {
            throw new NullPointerException("s is null");
        }
        if (!field.compareAndSet(null, subscription)) {
            ((Subscription) subscription).cancel();
            if (field.get() != CANCELLED) {
                new IllegalStateException("Subscription already set!").printStackTrace();
            }
            return false;
        }
        return true;
    }

    /** A request amount must be positive. */
    public static boolean validate(long n) {
        if (n <= 0) {
            new IllegalArgumentException("n > 0 required but it was " + n).printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
