package unnamed;

/**
 * What the API socket calls on a certificate pinning failure: it holds the state the failure is
 * handled with (the pinning state whose flag keeps the error screen from opening twice).
 */
public final class LinkRouter {
    public final Object state;

    public LinkRouter(Object state) {
        this.state = state;
    }
}
