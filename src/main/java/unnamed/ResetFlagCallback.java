/*
 * Clears the owning presenter's loading flag once a purchase collection result is delivered,
 * whatever that collection contains.
 */
package unnamed;

import java.util.Collection;

public final class ResetFlagCallback implements ResultCallback, Releasable {
    public final InternationalSubscriptionsPresenter owner;

    public ResetFlagCallback(final InternationalSubscriptionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object result) {
        Collection purchases = (Collection) result;
        owner.loading.set(false);
    }
}
