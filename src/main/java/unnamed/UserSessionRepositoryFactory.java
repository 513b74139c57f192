package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class UserSessionRepositoryFactory {
    public final UserSessionFactory userSessionFactory;
    public final Object variant;

    public UserSessionRepositoryFactory(UserSessionFactory userSessionFactory, int variant) {
        this.userSessionFactory = userSessionFactory;
        this.variant = variant;
    }
}
