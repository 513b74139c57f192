/*
 * Holds at most one item for a downstream Subscriber and tracks progress in an integer state, read
 * with get and changed with compareAndSet and lazySet. request delivers the held item and then
 * completion from state 1. poll hands the item out once from state 16, clear drops it, and async
 * fusion moves the state to 8.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public class SingleItemSubscription<T>
extends RejectingOfferSubscriber<T> {
    public final Object downstream;
    public T item;

    public SingleItemSubscription(Subscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void clear() {
        // Setting 32 and nulling item makes later poll calls return null and isEmpty report true.
        this.lazySet(32);
        this.item = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 counts as holding an item, so every other state reports empty even if item
        // is set.
        return this.get() != 16;
    }

    @Override
    public final T poll() {
        if (this.get() == 16) {
            // Moving to 32 before returning means a second poll gets null.
            this.lazySet(32);
            T result = this.item;
            this.item = null;
            return result;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        // SubscriptionHelper.validate rejects non-positive n, so nothing happens then.
        if (SubscriptionHelper.validate(n)) {
            // In state 0 the loop retries the move from 0 to 2, rereading the state after each
            // failed attempt so that a concurrent change to 1 is handled by the branch below.
            do {
                int state = this.get();
                // (state & -2) is zero only for states 0 and 1; for example, 2 & -2 = 2, so every
                // other state ends the request unchanged.
                if ((state & -2) != 0) {
                    return;
                }
                if (state == 1) {
                    // Only the caller whose move from 1 to 3 succeeds takes the item. A failed
                    // move or a null item returns without signalling.
                    if (this.compareAndSet(1, 3)) {
                        T value = this.item;
                        if (value != null) {
                            this.item = null;
                            Object subscriber = this.downstream;
                            ((Subscriber)subscriber).onNext(value);
                            // onComplete follows onNext unless the state became 4 during onNext.
                            if (this.get() != 4) {
                                ((Subscriber)subscriber).onComplete();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            } while (!this.compareAndSet(0, 2));
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is accepted only in async mode (2), when that mode is asked for.
        if ((mode & 2) != 0) {
            this.lazySet(8);
            return 2;
        }
        return 0;
    }
}
