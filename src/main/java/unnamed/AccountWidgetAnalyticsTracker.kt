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

    /** The screen was opened from a widget's button: the widget's title and the button's copy. */
    fun trackChoosePhoneLineWidget(widgetTitle: String?, buttonCopy: String?, enabled: Boolean) {
        analyticsTracker.track(EventFactory.create("user_interaction", WidgetInteractionTracker(buttonCopy, widgetTitle, enabled)))
    }

    /** A widget type was picked: its title and its type's value. */
    fun trackWidgetTypeSelected(title: String?, type: String?) {
        analyticsTracker.track(EventFactory.create("user_interaction", WidgetInteractionTracker(type, title, null)))
    }
}
