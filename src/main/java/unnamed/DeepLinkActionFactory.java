package unnamed;

/**
 * The navigator a deep link screen hands its links to: it holds the handler that opens them.
 */
public final class DeepLinkActionFactory {
    public final Object handler;

    public DeepLinkActionFactory(Object handler) {
        this.handler = handler;
    }
}
