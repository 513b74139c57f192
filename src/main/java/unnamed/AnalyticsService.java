package unnamed;

/**
 * Analytics service that ScreenTracker reports the shown screen through.
 */
public interface AnalyticsService {
}
