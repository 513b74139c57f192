/*
 * Enables or disables Crashlytics data collection to follow the user's consent status, reacting to
 * each status the owner's provider emits. It reads the context, the provider, the static custom
 * keys and the started flag from the owning InitFirebaseCrashlytics, so that object owns all the
 * state this runner touches. invoke suspends while the status flow is being collected.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrefen.commons.log.Logger

internal class CrashlyticsInitRunner(private val owner: InitFirebaseCrashlytics) {

    /**
     * Each emitted status runs its branch in turn, so a status that repeats runs the same branch
     * again.
     */
    suspend operator fun invoke() =
            owner.consentStatusProvider.observeStatus().collect { status ->
                when (status) {
                    ConsentStatusProvider.Status.GRANTED -> {
                        // Starts the Firebase app with the owner's context, then sets the custom
                        // keys before enabling collection.
                        FirebaseApp.initializeApp(owner.context)
                                ?.get(FirebaseCrashlytics::class.java)
                                ?.apply {
                                    setCustomKeys(InitFirebaseCrashlytics.customKeys)
                                    setCrashlyticsCollectionEnabled(true)
                                }
                        owner.crashlyticsStatus.started.value = true
                        Logger.debug("InitFirebaseCrashlytics", "Crashlytics initialized due consent granted")
                    }
                    ConsentStatusProvider.Status.NOT_GRANTED -> {
                        // Reuses the existing default app instead of starting one, and only
                        // switches collection off.
                        FirebaseApp.getInstance()
                                ?.get(FirebaseCrashlytics::class.java)
                                ?.setCrashlyticsCollectionEnabled(false)
                        Logger.debug("InitFirebaseCrashlytics", "Crashlytics is not initialized due consent is not granted")
                    }
                    ConsentStatusProvider.Status.FIREBASE_NOT_INITIALIZED ->
                        Logger.debug("InitFirebaseCrashlytics", "Firebase is not initialized so Crashlytics will remain disabled")
                }
            }
}
