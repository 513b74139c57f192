package unnamed;

/**
 * The store of the custom user properties a secure session carries; the session receiver is given
 * one, and reads the properties from the session response itself.
 */
public final class CustomPropsStore {
}
