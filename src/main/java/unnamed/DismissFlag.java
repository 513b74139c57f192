package unnamed;

/**
 * A mutable flag shared between a caller and the callbacks it hands out, set once the thing it
 * guards has been dismissed or handled.
 */
public final class DismissFlag {
    public boolean dismissed;
}
