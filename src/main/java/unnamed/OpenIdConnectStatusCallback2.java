/*
 * Runs after an OpenID Connect status check completes and starts the post-login account fetch. It
 * maps the presenter's login mode to a tracking type. It then creates a new deferred, which the
 * account request resolves or rejects through the chained callbacks. Success and failure handlers
 * on that deferred receive the presenter, the pending task, and for success the tracking type and
 * after-login URL.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.deferred.Promises;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse;
import kotlin.jvm.internal.Intrinsics;

public final class OpenIdConnectStatusCallback2 implements Consumer {
    public final LoginFlowCoordinator presenter;
    public final Deferred2 pendingTask;
    public final OpenIdConnectStatusResponse statusResponse;

    public OpenIdConnectStatusCallback2(LoginFlowCoordinator presenter, Deferred2 pendingTask, OpenIdConnectStatusResponse statusResponse) {
        this.presenter = presenter;
        this.pendingTask = pendingTask;
        this.statusResponse = statusResponse;
    }

    @Override
    public final void accept(Object d) {
        // The Void value is ignored; only the fact that the step completed matters.
        Void unused = (Void) d;
        LoginFlowCoordinator presenter = this.presenter;
        presenter.getClass();
        String afterLoginUrl = statusResponse.afterLoginUrl;
        DeferredResult value = presenter.loginMode;
        int ordinal = value.ordinal();
        // Ordinal 3 maps to ESCALATION, ordinal 4 to LOGIN_FROM_ANONYMOUS_ACCESS, and every other
        // mode to MAIN.
        LoginTrackingType logInTrackingType = ordinal != 3 ? ordinal != 4 ? LoginTrackingType.MAIN : LoginTrackingType.LOGIN_FROM_ANONYMOUS_ACCESS : LoginTrackingType.ESCALATION;
        DataHolder dataHolder = presenter.tweaks;
        DeferredResult var_loginMode = presenter.loginMode;
        dataHolder.getClass();
        Deferred2 deferredFactory = dataHolder.deferredFactory.create();
        Promise pA = dataHolder.userAccounts.execute();
        Intrinsics.checkNotNullExpressionValue(pA, "execute(...)");
        // The account request settles the new deferred: AccountsCallback gets the login mode and
        // data holder on resolve, and RejectCallback fails the deferred on error.
        Promises.then(pA, PromiseFactory.chain.immediate.instance,
                new AccountsCallback(var_loginMode, dataHolder, 1, deferredFactory),
                new RejectCallback(deferredFactory));
        // The handlers are attached to the deferred from this call, so each status callback gets
        // its own outcome.
        deferredFactory.done(new LoginSuccessCallback(presenter, pendingTask, logInTrackingType, afterLoginUrl));
        deferredFactory.fail(new LoginFailureCallback(presenter, pendingTask));
    }
}
