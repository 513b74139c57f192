package unnamed

/**
 * Tracks the account widget settings screen: picking a line, picking a widget type and closing
 * the screen, each sent as one user_interaction event.
 */
class AccountWidgetAnalyticsTracker(@JvmField val analyticsTracker: AnalyticsTracker3) {

    /** A line was picked; its description is the module title. */
    fun trackUserInteraction(description: String?) {
        analyticsTracker.track(EventFactory.create("user_interaction", WidgetInteractionTracker(null, description, null)))
    }

    /** The screen was closed from the control carrying this tag. */
    fun trackCloseScreen(analyticsTag: String?) {
        analyticsTracker.track(EventFactory.create("user_interaction", WidgetInteractionTracker(analyticsTag, null, null)))
    }

    /** A widget type was picked: its title and its type's value. */
    fun trackWidgetTypeSelected(title: String?, type: String?) {
        analyticsTracker.track(EventFactory.create("user_interaction", WidgetInteractionTracker(type, title, null)))
    }
}
