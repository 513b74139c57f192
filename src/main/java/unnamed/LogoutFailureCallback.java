package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Runs when the logout of the current account fails: the account is still unset locally and its
 * state rechecked, as ClearCurrentAccountCallback does after a successful logout.
 */
public final class LogoutFailureCallback implements Subscription<Object, Object> {
    public final AccountRepository2 accountRepository;

    public final boolean checkAccountStateFlag;

    public LogoutFailureCallback(AccountRepository2 accountRepository, boolean checkAccountStateFlag) {
        this.accountRepository = accountRepository;
        this.checkAccountStateFlag = checkAccountStateFlag;
    }

    @Override
    public final Object createSubscription(Object failure) {
        Logger.verbose("MultiAccountRepository", "BL failed, unset current account now");
        AccountRepository2 accountRepository2 = this.accountRepository;
        accountRepository2.unsetCurrentContext(true);
        accountRepository2.checkAccountState(this.checkAccountStateFlag);
        return failure;
    }
}
