/*
 * Starts an account refresh request for a given action string. load rejects a null action, wraps
 * the action in an AccountRefreshAfterFlowRequest and runs it through the repository's
 * RetryingRequestRunner. The promise from requestWithRetry is passed to map with ResultMapper and
 * FailureMapper, then to mapProgress with AccountRemovalCallback, both on ExecutionContext.DIRECT,
 * and callers get that chained promise.
 */
package unnamed;
import kotlin.Unit;
import com.elrefen.deferred.Promise;
import com.elrefen.web.network.AccountRefreshAfterFlowRequest;
import com.elrefen.web.network.AccountRefreshAfterFlowRequestParams;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRefresher implements AsyncLoader2 {
    public final AccountRepository repository;

    public AccountRefresher(AccountRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Promise<Unit, AccountRefreshError, Unit> load(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        AccountRepository accountRepository = this.repository;
        // The runner is fetched from the repository on every call rather than kept in this object.
        RetryingRequestRunner requestRunner = accountRepository.requestRunner;
        AccountRefreshAfterFlowRequest request = new AccountRefreshAfterFlowRequest(new AccountRefreshAfterFlowRequestParams(action));
        return com.elrefen.deferred.PromiseChainsKotlinKt.mapProgress(com.elrefen.deferred.PromiseChainsKotlinKt.map(
                requestRunner.requestWithRetry(new LoginRequestOperation(request, 0), null),
                com.elrefen.deferred.ExecutionContext.DIRECT, new ResultMapper(2), new FailureMapper(1)),
                com.elrefen.deferred.ExecutionContext.DIRECT, new AccountRemovalCallback(0));
    }
}
