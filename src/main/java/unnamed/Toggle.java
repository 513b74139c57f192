package unnamed;

/**
 * A feature that is on or off.
 */
public interface Toggle {
    boolean isEnabled();
}
