/*
 * Holds one static Lazy, built from a new ZeroTimeoutProvider when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final Lazy instance = new Lazy(new ZeroTimeoutProvider());
}
