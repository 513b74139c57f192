package unnamed;

/**
 * The deep link resolver that the web navigation screen's composition passes on.
 */
public final class DeepLinkResolver {
}
