package unnamed

/**
 * Holds the analytics tracker the accessibility set-up screen reports through.
 */
class AccessibilityHelper(val analyticsTracker: AnalyticsTracker3)
