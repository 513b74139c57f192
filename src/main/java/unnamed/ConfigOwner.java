package unnamed;

/**
 * Owner that a ConfigEntry is registered with.
 */
public interface ConfigOwner {
}
