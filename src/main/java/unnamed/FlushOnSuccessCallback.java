/*
 * Result step that inspects a ToggleOptions result and, when it reports failure, calls
 * setCurrentAccount with the stored account id and false; the result is passed on unchanged.
 */
package unnamed;

public final class FlushOnSuccessCallback implements Subscription {
    public final AccountRepository2 accountRepository;

    public final String accountId;

    public FlushOnSuccessCallback(AccountRepository2 accountRepository2, String accountId) {
        this.accountRepository = accountRepository2;
        this.accountId = accountId;
    }

    @Override
    public final Object onResult(Object result) {
        // The cast requires the upstream result to be a ToggleOptions; any other type throws
        // ClassCastException.
        ToggleOptions toggleOptions = (ToggleOptions) result;
        AccountRepository2 accountRepository2 = this.accountRepository;
        // getClass() throws NullPointerException here if the repository is null.
        accountRepository2.getClass();
        if (!toggleOptions.success) {
            accountRepository2.setCurrentAccount(this.accountId, false);
        }
        return toggleOptions;
    }
}
