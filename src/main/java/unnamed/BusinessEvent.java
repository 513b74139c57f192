package unnamed;

import java.util.Map;

/**
 * A business event to log: its name and its properties.
 */
public final class BusinessEvent {
    public final String name;
    public final Map<String, Object> properties;

    public BusinessEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
