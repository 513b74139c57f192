package unnamed;

/**
 * The call log repository that the web navigation screen's composition passes on.
 */
public final class CallLogRepository {
}
