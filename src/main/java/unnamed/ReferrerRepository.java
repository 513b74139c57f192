package unnamed;

/**
 * The referrer repository that the web navigation screen's composition passes on.
 */
public final class ReferrerRepository {
}
