package unnamed;

/**
 * The feedback reporter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FeedbackReporter {
    public final FeedbackProvider feedbackProvider;

    public FeedbackReporter(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
    }
}
