package unnamed;

/**
 * The Adobe analytics of the application.
 */
public final class Adobe {
}
