package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity class each open top mode runs in, by mode name, so a new top mode of that name can
 * close it first.
 */
public final class TopModeRegistry {
    public final Map<String, Class> activities = new LinkedHashMap<>();
}
