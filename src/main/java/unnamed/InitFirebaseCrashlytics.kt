package unnamed

import android.content.Context

/**
 * The Firebase crash-reporting step of startup, launched in the application scope; initialize is
 * not joined yet to CrashlyticsInitRunner, which reads a consent status provider and a crashlytics
 * status from it.
 */
class InitFirebaseCrashlytics(
    val context: Context,
    val scope: ApplicationScope,
    val consentsUpdater: CrashlyticsConsentsUpdater,
    val firebase: Any
) {
    suspend fun initialize() {
    }

    companion object
}
