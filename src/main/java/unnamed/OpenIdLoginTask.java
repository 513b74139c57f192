/*
 * Supplies a promise for an OpenID Connect login: each getPromise call builds a request from the
 * stored token and provider id and hands it to the coordinator's retrying request runner.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectLoginRequest;

import java.util.Objects;

public final class OpenIdLoginTask implements PromiseSource {
    public final LoginFlowCoordinator component;
    public final String loginToken;
    public final String providerId;

    public OpenIdLoginTask(LoginFlowCoordinator component, String loginToken, String providerId) {
        this.component = component;
        this.loginToken = loginToken;
        this.providerId = providerId;
    }

    @Override
    public final Promise getPromise() {
        // The runner is read on each call rather than captured in the constructor.
        RetryingRequestRunner runner = this.component.dependencyHolder.dependency;
        OpenIdConnectLoginRequest openIdConnectLoginRequest = new OpenIdConnectLoginRequest(this.loginToken, this.providerId);
        // Fails fast with NullPointerException if the coordinator's dependencies have no runner.
        Objects.requireNonNull(runner);
        // The retrying runner's promise is returned directly to the caller.
        return runner.requestWithRetry(new LoginRequestOperation(openIdConnectLoginRequest, 0), null);
    }
}
