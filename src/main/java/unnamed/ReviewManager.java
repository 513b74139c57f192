package unnamed;

/**
 * The review manager that the web navigation screen's composition passes on.
 */
public final class ReviewManager {
}
