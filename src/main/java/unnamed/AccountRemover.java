/*
 * Starts removal of every user account. It fetches the accounts asynchronously and returns a
 * deferred at once. The deferred is not settled here; it is handed to both piped handlers, which
 * settle it later.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRemover {
    public final DataSource2 removeAccount;
    public final DeferredFactory deferredFactory;
    public final GetUserAccounts getUserAccounts;

    public AccountRemover(GetUserAccounts getUserAccounts, DataSource2 removeAccount, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(getUserAccounts, "getUserAccounts");
        Intrinsics.checkNotNullParameter(removeAccount, "removeAccount");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.getUserAccounts = getUserAccounts;
        this.removeAccount = removeAccount;
        this.deferredFactory = deferredFactory;
    }

    public final com.elrefen.deferred.Deferred2 removeAllAccounts() {
        // A fresh deferred is made per call, so separate calls never share a result.
        com.elrefen.deferred.Deferred2 deferred = this.deferredFactory.createDeferred();
        Promise accounts = this.getUserAccounts.execute();
        Intrinsics.checkNotNullExpressionValue(accounts, "execute(...)");
        // The pipe runs on the default background context. The first handler also receives this
        // remover.
        com.elrefen.deferred.PromiseChainsKotlinKt.pipe(accounts, com.elrefen.deferred.ExecutionContext.Background.Default, new ResultHandlerFunction(2, deferred, this), new TokenRefreshCallback(deferred, 1));

        return deferred;
    }
}
