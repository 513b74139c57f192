package unnamed;

/**
 * Keeps the login session that the logged-out screens share. {@link LoginSessionBase} builds the
 * session with {@link #factory} when the first screen needs it, counts the screens holding it in
 * {@link #refCount} and drops it when the last one is destroyed.
 */
public final class LoginSessionHolder {
    public final Factory factory;
    public ComponentFactory2 session;
    public int refCount;

    public LoginSessionHolder(Factory factory) {
        this.factory = factory;
    }

    /**
     * Builds a new login session.
     */
    public interface Factory {
        ComponentFactory2 build();
    }
}
