package unnamed

import android.content.Context
import com.elrefen.callinterceptor.data.CallInterceptorRepository
import com.elrefen.commons.log.Logger

/**
 * What the outgoing call receiver checks before it intercepts a call: connectivity, the flag the
 * feature sets when it starts a call itself, the stored config, the permissions, the dismissal
 * limit, other intercepting apps and the dialled number's entry in the config.
 */
class ShouldInterceptOutgoingCall(
    @JvmField val connectivity: NetworkStatus,
    @JvmField val isCallInterceptorStartingOutgoingCall: StartingOutgoingCall,
    @JvmField val isCallInterceptorEnabledOffline: EnabledOffline,
    @JvmField val arePermissionsGranted: PermissionsGranted,
    @JvmField val visualizationRestrictionsChecker: VisualizationRestrictionsChecker,
    @JvmField val overlapChecker: OverlapChecker,
    @JvmField val callInterceptionConfig: CallInterceptionConfig
) {
    /** The call interceptor's own preferences. */
    class Preferences(@JvmField val storage: CallInterceptorGate.Store)

    class PreferencesRepository(@JvmField val preferences: Preferences)

    class StartingOutgoingCall(@JvmField val repository: PreferencesRepository)

    class EnabledOffline(@JvmField val repository: CallInterceptorRepository)

    class PermissionsGranted(@JvmField val permissionChecker: ContactsPermissionChecker.Permissions)

    /** The stored config's restrictions over the dismissal count kept in the preferences. */
    class RestrictionsRepository(private val configRepository: CallInterceptorRepository, @JvmField val preferences: Preferences) {
        fun getStoredConfig(): CallInterceptorConfig? = configRepository.getStoredConfig()
    }

    class Dismissals(private val preferences: Preferences) {
        /** Starts a new time frame with no dismissals. */
        fun reset() {
            preferences.storage.putInt(CallInterceptorPreferenceKeys.TIMES_DISMISSED, 0)
            preferences.storage.putLong(CallInterceptorPreferenceKeys.DISMISSED_TIME_FRAME_START, System.currentTimeMillis())
        }
    }

    class Analytics(@JvmField val tracker: AnalyticsTracker3)

    class VisualizationRestrictionsChecker(
        @JvmField val repository: RestrictionsRepository,
        @JvmField val dismissals: Dismissals,
        @JvmField val analytics: Analytics
    )

    class Packages(@JvmField val context: Context)

    class PackagesHolder(@JvmField val packages: Packages)

    /** The stored config, failing when there is none. */
    class ConfigProvider(private val repository: CallInterceptorRepository) {
        fun configFor(number: String): ApiResult<Unit, CallInterceptorConfig> =
            repository.getStoredConfig()?.let { ApiResult.Success(it) } ?: ApiResult.Failure(Unit)
    }

    class OverlapChecker(
        @JvmField val configProvider: ConfigProvider,
        @JvmField val collisionAppsFilter: PackagesHolder,
        @JvmField val appPackageProvider: PackagesHolder
    )

    /** The stored config's entry for a number, among the signed-in user's numbers. */
    class CallInterceptionConfig(private val repository: CallInterceptorRepository) {
        fun forNumber(number: String): Entry =
            Entry(repository.getStoredConfig()?.loggedInConfig?.firstOrNull { it.number == number })
    }

    class Entry(@JvmField val numberToIntercept: CallInterceptorConfig.NumberToIntercept?) {
        fun isValid(): Boolean = numberToIntercept != null
    }

    companion object {
        fun notIntercepting(reason: String) {
            Logger.log("CallInterceptor", "notIntercepting: $reason")
        }
    }
}

