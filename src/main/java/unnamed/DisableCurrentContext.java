package unnamed;

/**
 * The use case that turns off the user context in force, as a login flow starts over.
 */
public interface DisableCurrentContext {
}
