package unnamed;

/**
 * The Aura SDK of the application.
 */
public final class AuraSdk {
}
