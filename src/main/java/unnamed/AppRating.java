package unnamed;

/**
 * The stored answer on whether to show the app rating, with the rating screen's settings: the
 * star threshold (0 when none was given), the positive and negative URLs and the origin event.
 */
public final class AppRating {
    public final String positiveUrl;
    public final String negativeUrl;
    public final String originEvent;
    public final int threshold;
    public final boolean showNow;

    public AppRating(String positiveUrl, String negativeUrl, String originEvent, int threshold, boolean showNow) {
        this.positiveUrl = positiveUrl;
        this.negativeUrl = negativeUrl;
        this.originEvent = originEvent;
        this.threshold = threshold;
        this.showNow = showNow;
    }
}
