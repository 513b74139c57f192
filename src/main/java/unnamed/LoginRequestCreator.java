package unnamed;

/**
 * Builds the requests of a login through the login flow's request factory.
 */
public final class LoginRequestCreator {
    public final LoginRequestFactory factory;

    public LoginRequestCreator(LoginRequestFactory factory) {
        this.factory = factory;
    }
}
