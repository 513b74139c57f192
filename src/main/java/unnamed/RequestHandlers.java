package unnamed;

/**
 * The session's handlers that a RetryingRequestRunner keeps: through them a retry can renew the
 * session and an authentication error can remove the account.
 */
public final class RequestHandlers {

    private RequestHandlers() {
    }

    public static final class RetryHandler {
        public final SessionBroadcastReceiver owner;

        public RetryHandler(SessionBroadcastReceiver owner) {
            this.owner = owner;
        }
    }

    public static final class ErrorHandler {
        public final SessionBroadcastReceiver outerReceiver;

        public ErrorHandler(SessionBroadcastReceiver outerReceiver) {
            this.outerReceiver = outerReceiver;
        }
    }
}
