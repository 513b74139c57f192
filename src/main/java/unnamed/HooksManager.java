package unnamed;

/**
 * The steps the login flow runs once a login has completed.
 */
public final class HooksManager {
}
