package unnamed;

/**
 * Adobe tracker that ScreenNameTracker can be built with.
 */
public interface AdobeTracker {
}
