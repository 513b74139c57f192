package unnamed;

/**
 * The consents manager the app graph provides to screens.
 */
public final class DefaultConsentsManager extends ConsentsManager {
}
