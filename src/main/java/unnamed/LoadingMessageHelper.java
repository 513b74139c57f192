package unnamed;

/**
 * Marks that the login progress screen shows its rotating loading messages; the screen reads the
 * messages from its resources.
 */
public final class LoadingMessageHelper {
}
