package unnamed;

/**
 * The request source RequestDependencies carries; the requests built from those dependencies
 * (downloads, feedback) read none of its members.
 */
public final class RequestProvider {
}
