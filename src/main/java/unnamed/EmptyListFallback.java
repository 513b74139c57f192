/*
 * Handles a failure by ignoring the throwable and returning a new deferred from the store's
 * promise factory, already resolved with the immutable empty list. Downstream steps therefore see
 * an empty result instead of the error.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collections;

public final class EmptyListFallback implements FailureHandler {
    public final LoyaltyPreferencesStore store;

    public EmptyListFallback(LoyaltyPreferencesStore loyaltyPreferencesStore) {
        this.store = loyaltyPreferencesStore;
    }

    @Override
    public final Promise handle(Object obj) {
        Throwable th = (Throwable) obj;
        com.elrefen.deferred.Deferred2 deferred = this.store.promiseFactory.create();
        deferred.resolve(Collections.EMPTY_LIST);
        return deferred;
    }
}
