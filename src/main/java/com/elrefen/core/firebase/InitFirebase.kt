/*
 * Initializes Firebase in a coroutine on the application scope, but only when the Firebase consent
 * is granted at the moment of the check, and then sets the shared initialization flag to true.
 */
package com.elrefen.core.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.elrefen.appconsents.ConsentDependantFeature
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.ConsentsManager
import unnamed.FirebaseInitializationFlag

class InitFirebase(
    private val context: Context,
    private val applicationCoroutineScope: ApplicationScope,
    private val consentsManager: ConsentsManager,
    private val firebaseRepository: FirebaseInitializationFlag
) {
    /**
     * Returns at once, since the consent check and initialization run later in the launched
     * coroutine, so callers can't assume Firebase is ready when this returns.
     */
    operator fun invoke() {
        applicationCoroutineScope.launch {
            // Reads the consent value once; a consent granted afterwards doesn't trigger
            // initialization through this call.
            val hasFirebaseStatisticsConsent = consentsManager.observeConsent(ConsentDependantFeature.FIREBASE).value
            if (hasFirebaseStatisticsConsent) {
                FirebaseApp.initializeApp(context)
                // Set only after initializeApp returns, and this class never sets it back to
                // false.
                firebaseRepository.initializedFlow.value = true
                Logger.log(InitFirebase::class.java.simpleName, "FirebaseApp initialized due consent granted")
            } else {
                Logger.log(InitFirebase::class.java.simpleName, "FirebaseApp is not initialized due consent is not granted")
            }
        }
    }
}
