package unnamed;

/**
 * The request review of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class RequestReview {
    public final ReviewManager reviewManager;

    public RequestReview(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }
}
