/*
 * Puts the four event fields into a LegacyAnalyticsEvent, value first, and tracks it with
 * trackState.
 */
package unnamed;

public final class EventDispatchHelper {
    public static void dispatchEvent(String category, String action, String label, int value, Analytics analytics) {
        analytics.trackState(new LegacyAnalyticsEvent(value, category, action, label));
    }
}
