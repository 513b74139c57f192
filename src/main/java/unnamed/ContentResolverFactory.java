package unnamed;

/**
 * The content resolver factory that the web navigation screen's composition passes on.
 */
public final class ContentResolverFactory {
}
