/*
 * Handles the outgoing-call broadcast. When a dialed number passes a chain of checks, the receiver
 * cancels the call and opens the call-interceptor screen for that number. The checks run in a
 * fixed order, and the first one that fails records its reason through notIntercepting: a
 * non-blank number, connectivity, a one-shot flag for calls the feature itself started, an enabled
 * stored config, the CALL_PHONE and PROCESS_OUTGOING_CALLS permissions, a dismissal limit within a
 * time window, overlap with another installed interceptor app, and a valid config for the number.
 * The two fields are marked @Inject, and resolveFactory supplies the injector for this class.
 */
package com.elrefen.callinterceptor.receiver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.lordalin.platform.commons.compat.getPackageInfoCompat
import com.elrefen.commons.log.Logger
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.AppInjectionComponent
import unnamed.CallInterceptorInjectionComponent
import unnamed.CallInterceptorPreferenceKeys
import unnamed.InjectingBroadcastReceiver
import unnamed.Injector
import unnamed.OpenCallInterceptorScreenCommand
import unnamed.ApiResult as Outcome
import unnamed.ShouldInterceptOutgoingCall

public class OutgoingCallReceiver : InjectingBroadcastReceiver() {
    @Inject
    public lateinit var shouldInterceptOutgoingCall: ShouldInterceptOutgoingCall

    @Inject
    public lateinit var openCallInterceptorScreenCommand: OpenCallInterceptorScreenCommand

    /**
     * Any component that is not a CallInterceptorInjectionComponent makes this cast throw
     * ClassCastException.
     */
    override fun resolveFactory(appInjectionComponent: AppInjectionComponent): Injector<OutgoingCallReceiver> =
        (appInjectionComponent as CallInterceptorInjectionComponent).outgoingCallReceiverInjector()

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.log(TAG, "onReceive")
        // A null intent gives a null action, which does not match, so the receiver returns early.
        val isOutgoingCallEvent = intent?.action == Intent.ACTION_NEW_OUTGOING_CALL
        if (isOutgoingCallEvent.not()) return

        Logger.log(
            TAG, "onReceive: is ACTION_NEW_OUTGOING_CALL"
        )
        // The intent is non-null here because the action check passed. The ?. only satisfies the
        // compiler's null typing.
        val dialedPhoneNumber = intent?.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
        Logger.log(TAG, "onReceive. Intercepted phone number: $dialedPhoneNumber")

        val useCase = shouldInterceptOutgoingCall
        // Only the final branch, a valid config for the number, sets this to true.
        var shouldInterceptCall = false
        if (dialedPhoneNumber == null || dialedPhoneNumber.isBlank()) {
            ShouldInterceptOutgoingCall.notIntercepting("Dialed phone is null or blank")
        } else if (!useCase.connectivity.isConnected()) {
            ShouldInterceptOutgoingCall.notIntercepting("No connectivity")
        } else {
            // The flag is consumed: read and cleared in one go
            val startingCallRepository = useCase.isCallInterceptorStartingOutgoingCall.repository
            // The flag is reset to false straight after it is read. A call the feature starts is
            // therefore skipped once, and the next dialed call is checked normally.
            val isStartingOutgoingCall = startingCallRepository.preferences.storage
                .getBoolean(CallInterceptorPreferenceKeys.IS_STARTING_OUTGOING_CALL, false)
            startingCallRepository.preferences.storage
                .putBoolean(CallInterceptorPreferenceKeys.IS_STARTING_OUTGOING_CALL, false)
            Logger.log("CallInterceptor", "isCallInterceptorStartingOutgoingCall: $isStartingOutgoingCall")
            if (isStartingOutgoingCall) {
                ShouldInterceptOutgoingCall.notIntercepting("Call interceptor feature is starting the call")
            } else {
                // Only the stored config is read, without a network request. If nothing is stored
                // yet, the result is null and interception is treated as disabled.
                val storedConfig = useCase.isCallInterceptorEnabledOffline.repository.getStoredConfig()
                if (storedConfig == null || !storedConfig.isEnabled) {
                    ShouldInterceptOutgoingCall.notIntercepting("Call interceptor is not enabled (offline check)")
                } else if (!useCase.arePermissionsGranted.permissionChecker.areGranted(
                        arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS)
                    )
                ) {
                    ShouldInterceptOutgoingCall.notIntercepting("Permissions are not granted")
                } else {
                    val restrictionsChecker = useCase.visualizationRestrictionsChecker
                    val repository = restrictionsChecker.repository
                    // If restrictions are missing or turned off, no dismissal limit applies.
                    val restrictions = repository.getStoredConfig()?.visualizationRestrictions
                    val isDismissedLimitReached: Boolean
                    if (restrictions != null && restrictions.enabled) {
                        val preferences = repository.preferences
                        // This is the time elapsed since the current dismissal window started. If
                        // no start has been stored, the default of 0 makes the elapsed value equal
                        // the current epoch millis.
                        val elapsed = System.currentTimeMillis() -
                            preferences.storage.getLong(CallInterceptorPreferenceKeys.DISMISSED_TIME_FRAME_START, 0L)
                        val timeFrame = restrictions.timeFrame
                        val isWithinTimeFrame = elapsed < timeFrame
                        // Once the window has run out, the dismissal count is reset, so an old
                        // count cannot block calls made later.
                        if (!isWithinTimeFrame) {
                            restrictionsChecker.dismissals.reset()
                        }
                        // The limit applies only inside the window. For example, with
                        // maxTimesDismissed 3 and a stored count of 3, the limit is reached. With
                        // a maxTimesDismissed of 0, the limit is reached whenever the window is
                        // still open.
                        isDismissedLimitReached = isWithinTimeFrame &&
                            preferences.storage.getInt(CallInterceptorPreferenceKeys.TIMES_DISMISSED, 0) >=
                            restrictions.maxTimesDismissed
                        if (isDismissedLimitReached) {
                            // Time frame in whole hours
                            val hours = (timeFrame / 3600000).toInt()
                            restrictionsChecker.analytics.tracker.track(
                                AnalyticsEvent("user_non_interaction", "ivr_hidden", "consecutive_${hours}H")
                            )
                        }
                    } else {
                        isDismissedLimitReached = false
                    }
                    if (isDismissedLimitReached) {
                        ShouldInterceptOutgoingCall.notIntercepting("Visualization restrictions: ivr dismissed limit reached")
                    } else {
                        val overlapChecker = useCase.overlapChecker
                        // If the per-number config lookup fails, the code treats that as no
                        // overlap, and the remaining checks still run.
                        val hasOverlap = when (val result = overlapChecker.configProvider.configFor(dialedPhoneNumber)) {
                            is Outcome.Failure -> false
                            is Outcome.Success -> {
                                val collisionAppsFilter = overlapChecker.collisionAppsFilter
                                // Keeps only the collision apps that are installed. Looking up an
                                // app that is not installed throws NameNotFoundException, which
                                // drops it from the list.
                                val installedApps = result.value.collisionApps.filter { collisionApp ->
                                    try {
                                        val packageManager = collisionAppsFilter.packages.context.packageManager
                                        packageManager.getPackageInfoCompat(collisionApp.packageName, 0)
                                        true
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        false
                                    }
                                }
                                // Keeps only the installed apps that list the dialed number among
                                // their numbers.
                                val interceptingApps = installedApps.filter { it.numbers.contains(dialedPhoneNumber) }
                                Logger.log(
                                    "CallInterceptor",
                                    "checkForCallInterceptionOverlaps. Installed apps with callInterceptor: $interceptingApps"
                                )
                                if (interceptingApps.isNotEmpty()) {
                                    val ownPackageName = overlapChecker.appPackageProvider.packages.context.packageName
                                    // Only the first matching app is compared with this app's
                                    // package. For example, if this app is listed first, there is
                                    // no overlap even when other listed apps also match the
                                    // number.
                                    interceptingApps.first().packageName != ownPackageName
                                } else {
                                    false
                                }
                            }
                        }
                        if (hasOverlap) {
                            ShouldInterceptOutgoingCall.notIntercepting("Overlap between multiple call interceptor apps. Interception aborted")
                        } else if (useCase.callInterceptionConfig.forNumber(dialedPhoneNumber).isValid()) {
                            shouldInterceptCall = true
                        } else {
                            ShouldInterceptOutgoingCall.notIntercepting("Not intercepting the call, something wrong with the config")
                        }
                    }
                }
            }
        }

        if (shouldInterceptCall) {
            // Clearing the result data of the ordered outgoing-call broadcast cancels the call the
            // user placed.
            resultData = null
            Logger.log(TAG, "cancelOutgoingCall")
            // The number is non-null here, because shouldInterceptCall is set only in the branch
            // reached after the null-or-blank check.
            openCallInterceptorScreenCommand(dialedPhoneNumber!!)
        }
    }

    companion object {
        /**
         * Some messages in onReceive are logged under the "CallInterceptor" tag instead of this
         * one.
         */
        private const val TAG: String = "OutgoingCallReceiver"
    }
}
