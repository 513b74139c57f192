package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The notification types the device subscribes to for push.
 */
public final class NotificationType {

    /**
     * The types subscribed without a signed-in user and by the push settings switch. The tree names
     * no type for it, so the list is empty.
     */
    public static final List<String> DefaultNotifications = Collections.emptyList();

    private NotificationType() {
    }
}
