package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app event types the app registers for on the highway: the types HxJsonAdapterFactory decodes.
 */
public final class AppEventTypes implements GetEventTypes {
    public static final List<String> LIST = Collections.unmodifiableList(Arrays.asList(
            "push_inapp", "notification_inbox", "mvno_comm_2", "secure_device", "username_updated",
            "personal_info_changed", "consents_gathering", "app_rating", "config_changed", "maintenance_update"));

    @Override
    public List<String> get() {
        return LIST;
    }
}
