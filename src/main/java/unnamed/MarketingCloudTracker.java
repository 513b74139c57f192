package unnamed;

/**
 * Marketing-cloud tracker that ScreenNameTracker can be built with.
 */
public interface MarketingCloudTracker {
}
