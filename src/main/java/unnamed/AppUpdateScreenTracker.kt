package unnamed

import com.elrefen.commons.analytics.Screen

/** Tracks that the update screen showed a soft (closeable) update. */
class AppUpdateScreenTracker(private val tracker: ScreenAwareView) {
    fun trackSoftUpdate() = tracker.trackEvent(Screen.APP_UPDATE_SOFT.screenName)
}
