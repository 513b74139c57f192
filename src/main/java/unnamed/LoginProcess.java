package unnamed;

/**
 * The optional source a feedback factory is given (see FeedbackFactory); it carries nothing that
 * the factory reads.
 */
public final class LoginProcess {
}
