package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class ClientEventSerializer implements Transformer4 {
    // Builds a string through a builder presized to the given capacity.
    public static String concatWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    @Override
    public Object apply(Object event) {
        // Throws ClassCastException if the event is not a MessagingClientEventExtension.
        return ((MessagingClientEventExtension) event).toByteArray();
    }
}
