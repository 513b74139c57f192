package unnamed;

/**
 * The configuration a dispatcher handle of a screen is made from.
 */
public final class DispatcherConfig {
}
