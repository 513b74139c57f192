package unnamed;

/**
 * The analytics tracker factory that the web navigation screen's composition passes on.
 */
public final class AnalyticsTrackerFactory {
}
