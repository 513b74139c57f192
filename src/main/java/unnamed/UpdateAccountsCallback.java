/*
 * On any result, refills the bottom sheet's adapter: it clears the items, loads accounts through
 * the listener, adds them and refreshes.
 */
package unnamed;

import java.util.Collection;

public final class UpdateAccountsCallback implements ResultCallback, Releasable {
    public final AccountSwitcherBottomSheet owner;

    public UpdateAccountsCallback(AccountSwitcherBottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }

    @Override
    public final void onResult(Object result) {
        Void unused = (Void) result;
        AccountSwitcherBottomSheet bottomSheet = this.owner;
        ResourceListAdapter auto = bottomSheet.adapter;
        // Items are cleared before loading, so if loading throws, the list stays empty and is not
        // refreshed.
        auto.items.clear();
        Collection<AccountEntry> collection = (Collection) bottomSheet.listener.loadAccounts().get();
        auto.items.addAll(collection);
        auto.refresh();
    }
}
