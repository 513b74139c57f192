package unnamed;

import java.util.Map;

/**
 * An analytics interaction event: its name and the properties the trackers fill in; the map given
 * is kept as is, so what the caller puts in it later is part of the event.
 */
public final class Interaction {
    public final String name;
    public final Map<String, Object> properties;

    public Interaction(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** The kind of component the user interacted with. */
    public enum InteractionType {
        PrimaryButton
    }

    @Override
    public String toString() {
        return name + properties;
    }
}
