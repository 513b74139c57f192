package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of a user interaction, built apart and copied into the event; starts empty. */
public final class UserInteractionSource {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public UserInteractionSource(Map<String, Object> initial) {
        if (initial != null) {
            params.putAll(initial);
        }
    }
}
