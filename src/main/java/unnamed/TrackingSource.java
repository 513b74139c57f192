package unnamed;

/**
 * Source of tracking events held by AnalyticsTrackerHolder4.
 */
public interface TrackingSource {
}
