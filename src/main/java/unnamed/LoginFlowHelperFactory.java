package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class LoginFlowHelperFactory {
    public final LoginContextHolderFactory loginContextFactory;
    public final AuthSessionManagerFactory authFactory;
    public final Object loginConfigSource;

    public LoginFlowHelperFactory(LoginContextHolderFactory loginContextFactory, AuthSessionManagerFactory authFactory, Object loginConfigSource) {
        this.loginContextFactory = loginContextFactory;
        this.authFactory = authFactory;
        this.loginConfigSource = loginConfigSource;
    }
}
