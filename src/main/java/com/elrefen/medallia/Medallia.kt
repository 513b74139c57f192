/*
 * Wraps a feedback SDK behind consent, feature-flag, login and cool-down checks. init collects the
 * consent flow and stores each value in consentGranted. When consent is granted and the feature is
 * enabled, it calls tryInit; when consent is revoked, it stops the SDK. sendCustomParameter,
 * onLoggedIn and onEventTracked all go through onSdkEnabled, which reads consentGranted, so they
 * do nothing until init has received a granted value.
 */
package com.elrefen.medallia

import android.app.Application
import android.content.Context
import com.elrefen.commons.log.Logger
import com.elrefen.medallia.domain.GetCustomParametersForTrackingInfo
import com.elrefen.medallia.domain.IsInCoolDownPeriod
import com.elrefen.medallia.domain.LoadMedalliaConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApplicationScope
import unnamed.ClearMedalliaConfig
import unnamed.GetUserId
import unnamed.IsFeatureConsentGranted
import unnamed.IsFeatureEnabled
import unnamed.IsLoggedIn
import unnamed.IsMedalliaEnabled
import unnamed.MedalliaSdk
import unnamed.ScreenKey
import unnamed.SetCoolDownPeriodStart

class Medallia internal constructor(
    private val context: Context,
    private val applicationScope: ApplicationScope,
    private val defaultDispatcher: @JvmSuppressWildcards CoroutineDispatcher,
    private val medalliaSdk: @JvmSuppressWildcards MedalliaSdk,
    private val isMedalliaEnabled: @JvmSuppressWildcards IsMedalliaEnabled,
    private val clearMedalliaConfig: @JvmSuppressWildcards ClearMedalliaConfig,
    private val isLoggedIn: @JvmSuppressWildcards IsLoggedIn,
    private val isInCoolDownPeriod: @JvmSuppressWildcards IsInCoolDownPeriod,
    private val setCoolDownPeriodStart: @JvmSuppressWildcards SetCoolDownPeriodStart,
    private val loadMedalliaConfig: @JvmSuppressWildcards LoadMedalliaConfig,
    private val getUserId: @JvmSuppressWildcards GetUserId,
    private val getCustomParametersForTrackingInfoInfo: @JvmSuppressWildcards GetCustomParametersForTrackingInfo,
    private val isFeatureEnabled: @JvmSuppressWildcards IsFeatureEnabled,
    private val isFeatureConsentGranted: @JvmSuppressWildcards IsFeatureConsentGranted
) {

    /**
     * Holds the latest consent value from init's collector. It starts false, so onSdkEnabled skips
     * its block until consent arrives.
     */
    private val consentGranted = AtomicBoolean()

    fun init() {
        applicationScope.launch {
            isFeatureConsentGranted().collect {
                consentGranted.set(it)
                if (it) {
                    Logger.d(Name, "Medallia consent is granted")
                    if (isFeatureEnabled()) {
                        // A logged-in user is initialised only after the loaded configuration
                        // enables Medallia. A logged-out user is initialised at once, with no
                        // configuration check.
                        when (isLoggedIn()) {
                            true -> onSdkEnabled { tryInit() }
                            false -> tryInit()
                        }
                    }
                } else {
                    Logger.d(Name, "Medallia consent is not granted")
                    medalliaSdk.stop()
                }
            }
        }
    }

    /**
     * Each parameter for the screen is sent separately, so each one launches its own configuration
     * load and cool-down check.
     */
    fun onEventTracked(screen: ScreenKey) {
        applicationScope.launch {
            val customParameters = getCustomParametersForTrackingInfoInfo(screen)
            customParameters.forEach { customParameter ->
                sendCustomParameter(customParameter.key, customParameter.value)
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike the launched methods, and leaves consentGranted
     * unchanged.
     */
    fun logout() {
        clearMedalliaConfig()
        medalliaSdk.stop()
        medalliaSdk.clear()
    }

    fun sendCustomParameter(key: String, value: String) {
        onSdkEnabled {
            // While in cool-down, parameters are dropped, not queued.
            when (!isInCoolDownPeriod()) {
                true -> medalliaSdk.setCustomParameter(key, value)
                false -> Logger.d(Name, "On cool down period, skipping sending custom parameter")
            }
        }
    }

    fun onLoggedIn() = onSdkEnabled { sendUserId() }

    fun sendUserId() {
        val userId = getUserId()
        // A null or blank id such as "  " is skipped. This method does no consent check itself and
        // relies on callers such as onLoggedIn or the init success callback.
        if (userId != null && !userId.isBlank()) {
            medalliaSdk.setCustomParameter("userID", userId)
        }
    }

    // Runs the block on the default dispatcher only when the feature is enabled, consent is granted
    // and the loaded configuration enables Medallia; otherwise the SDK is stopped.
    private inline fun onSdkEnabled(crossinline block: () -> Unit) {
        if (isFeatureEnabled() && consentGranted.get()) {
            applicationScope.launch(defaultDispatcher) {
                // The && short-circuits, so isMedalliaEnabled is consulted only when loading the
                // configuration returns true.
                when (loadMedalliaConfig() && isMedalliaEnabled()) {
                    true -> block()
                    false -> medalliaSdk.stop()
                }
            }
        }
    }

    /**
     * iteration counts attempts. With iteration < 5, repeated error 10035 gives at most five init
     * calls: attempts 1 to 4 each schedule the next about 200 ms later, and attempt 5 does not.
     */
    fun tryInit(iteration: Int = 1) {
        Logger.d(Name, "Initialising... ")
        medalliaSdk.init(
            context as Application, {
                Logger.d(Name, "Init success")
                sendUserId()
            }, { errorCode, errorMessage ->
                Logger.d(Name, "Init error, code: $errorCode, message: $errorMessage")
                // On this error the SDK is cleared and initialisation is retried a few times after a short delay
                if (errorCode == 10035) {
                    medalliaSdk.clear()
                    if (iteration < 5) {
                        applicationScope.launch {
                            delay(200)
                            tryInit(iteration + 1)
                        }
                    }
                }
            }
        )
        // Pause or resume is applied right after init is requested, without waiting for either
        // callback, and each retry repeats it.
        val isInCoolDownPeriod = isInCoolDownPeriod()
        when {
            isInCoolDownPeriod -> medalliaSdk.pause()

            !isInCoolDownPeriod -> {
                medalliaSdk.resume()
            }
        }
    }

    companion object {
        private const val Name = "Medallia"
    }
}
