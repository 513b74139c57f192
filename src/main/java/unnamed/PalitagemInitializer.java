package unnamed;

/**
 * Starts Palitagem with the given action.
 */
public final class PalitagemInitializer {
    public final Object action;

    public PalitagemInitializer(Object action) {
        this.action = action;
    }
}
