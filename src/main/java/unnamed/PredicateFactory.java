package unnamed;

/**
 * The event filters of the highway's capabilities; kind picks one. Kind 1 keeps what the requests
 * capability handles: requests to send, replies to sent requests and connection steps.
 */
public final class PredicateFactory implements Matcher2<Object> {
    public final int kind;

    public PredicateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object event) {
        if (this.kind == 1) {
            return event instanceof PendingRequest || event instanceof ResponseEvent || event instanceof ConnectionStateHolder;
        }
        return true;
    }
}
