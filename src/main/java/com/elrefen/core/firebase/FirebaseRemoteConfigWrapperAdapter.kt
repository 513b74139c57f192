/*
 * Returns the FirebaseRemoteConfig singleton only when IsFirebaseEnabled reports IS_READY, and
 * null in every other state. getInstance reads the readiness flow once per call.
 */
package com.elrefen.core.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.FirebaseRemoteConfigWrapper

class FirebaseRemoteConfigWrapperAdapter(
    private val isFirebaseEnabled: IsFirebaseEnabled
) : FirebaseRemoteConfigWrapper {
    override fun getInstance(): FirebaseRemoteConfig? {
        // Blocks the calling thread until the combined readiness flow first emits, which requires
        // both of its sources to have a value, and then takes that single value.
        val isFirebaseEnabled = runBlocking { isFirebaseEnabled().toBoolean().first() }
        return if (isFirebaseEnabled) {
            Logger.log(TAG, "Firebase is ready: returning a FirebaseRemoteConfig instance")
            FirebaseRemoteConfig.getInstance()
        } else {
            Logger.log(TAG, "Firebase is not ready: returning a FirebaseRemoteConfig null instance")
            null
        }
    }

    companion object {
        private val TAG = FirebaseRemoteConfigWrapperAdapter::class.java.simpleName
    }
}
