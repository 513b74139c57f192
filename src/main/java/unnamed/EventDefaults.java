package unnamed;

public final class EventDefaults extends ActionBehavior {
    /**
     * A single shared instance: the behavior that does nothing.
     */
    public static final EventDefaults INSTANCE = new EventDefaults();
}
