package unnamed;

/**
 * appendFlagAndText changes the given builder and returns its whole text, not only the appended
 * part.
 */
public final class StateFactory2 implements Subscription {

    public static String appendFlagAndText(StringBuilder state, boolean text, String item) {
        return state.append(text).append(item).toString();
    }

    @Override
    public Object createSubscription(Object connection) {
        // The connection must be an ErrorPayload or the cast throws. Whatever the payload holds, a
        // new PendingTasksException is returned.
        final ErrorPayload action = (ErrorPayload) connection;
        return new PendingTasksException();
    }
}
