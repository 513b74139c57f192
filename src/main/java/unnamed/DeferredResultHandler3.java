/*
 * A success callback that resolves an entry with the delivered value, where the entry is the one
 * DeferredHelper.subscriptionFor finds for the stored helper and subscription.
 */
package unnamed;

import com.elrefen.deferred.DeferredHelper;

public final class DeferredResultHandler3 implements Callback<Object> {
    public final DeferredHelper deferred;
    public final Subscription subscription;

    public DeferredResultHandler3(DeferredHelper deferredHelper, Subscription subscription) {
        this.deferred = deferredHelper;
        this.subscription = subscription;
    }

    @Override
    public final void onSuccess(Object obj) {
        DeferredHelper.subscriptionFor(this.deferred, this.subscription).resolveWith(this.deferred, obj);
    }
}
