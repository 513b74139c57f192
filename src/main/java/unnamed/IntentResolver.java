package unnamed;

/**
 * The intent resolver that the web navigation screen's composition passes on.
 */
public final class IntentResolver {
}
