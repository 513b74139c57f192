/*
 * Holds the account getter, the multi-account repository and the deferred factory as final fields.
 * Each is checked for null once, at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountsHolder {
    public final GetUserAccounts userAccounts;
    public final AccountRepository2 multiAccounts;
    public final DeferredFactory deferredFactory;

    /**
     * Throws on the first null argument, naming that parameter, before any field is assigned.
     */
    public UserAccountsHolder(GetUserAccounts getUserAccounts, AccountRepository2 multiAccountRepository, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(getUserAccounts, "getUserAccounts");
        Intrinsics.checkNotNullParameter(multiAccountRepository, "multiAccountRepository");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.userAccounts = getUserAccounts;
        this.multiAccounts = multiAccountRepository;
        this.deferredFactory = deferredFactory;
    }
}
