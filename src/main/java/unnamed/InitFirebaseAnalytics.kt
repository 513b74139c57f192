package unnamed

import android.content.Context

/**
 * The Firebase analytics step of startup, launched in the application scope; what initialize does
 * is not written yet.
 */
class InitFirebaseAnalytics(
    val context: Context,
    val scope: ApplicationScope,
    val analyticsTracker: Any,
    val userPropertiesUpdater: UserPropertiesUpdater,
    val consentsUpdater: AnalyticsConsentsUpdater,
    val firebase: Any
) {
    suspend fun initialize() {
    }
}
