/*
 * Runs as a promise step after earlier work finishes. It logs, clears the repository's current
 * context, then re-checks account state with the flag stored at construction.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class ClearCurrentAccountCallback implements PromiseCallback, PromiseFilter {
    public final AccountRepository2 accountRepository;

    public final boolean checkAccountStateFlag;

    public ClearCurrentAccountCallback(AccountRepository2 accountRepository2, boolean z) {
        this.accountRepository = accountRepository2;
        this.checkAccountStateFlag = z;
    }

    @Override
    public final Object apply(Object obj) {
        Logger.verbose("MultiAccountRepository", "BL done, unset current account now");
        AccountRepository2 accountRepository2 = this.accountRepository;
        accountRepository2.unsetCurrentContext(true);
        // The flag passed here is fixed per instance at construction.
        accountRepository2.checkAccountState(this.checkAccountStateFlag);
        // The step yields null, so any following step receives no value.
        return null;
    }
}
