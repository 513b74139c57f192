package unnamed;

/**
 * The top up repository that the web navigation screen's composition passes on.
 */
public final class TopUpRepository {
}
