package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AccountRecoveryFactory {
    public final Provider6<Context> gatewayContexts;
    public final AuthSessionManagerFactory authSessionManagerFactory;
    public final Object variant;

    public AccountRecoveryFactory(Provider6<Context> gatewayContexts, AuthSessionManagerFactory authSessionManagerFactory, int variant) {
        this.gatewayContexts = gatewayContexts;
        this.authSessionManagerFactory = authSessionManagerFactory;
        this.variant = variant;
    }
}
