package unnamed;

/**
 * The track web event of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class TrackWebEvent {
    public final WebAnalyticsLogger webAnalyticsLogger;

    public TrackWebEvent(WebAnalyticsLogger webAnalyticsLogger) {
        this.webAnalyticsLogger = webAnalyticsLogger;
    }
}
