/*
 * Reads the signal strength under a timeout and maps the raw integer to the matching
 * SignalStrengthLevel entry.
 */
package unnamed

import com.elrefen.web.adapter.GetConnectionInfo
import kotlinx.coroutines.withTimeoutOrNull

internal class SignalStrengthProvider(
    private val signalStrengthSource: NetworkStatus,
    private val connectivityChecker: ConnectivityChecker,
    private val systemPermissionsManager: PermissionRequester
) {
    suspend fun getSignalStrengthLevel(): GetConnectionInfo.SignalStrengthLevel? {
        val result: Any? = withTimeoutOrNull(
            NetworkStatus.SIGNAL_STRENGTH_TIMEOUT,
            SignalStrengthQuery(
                signalStrengthSource,
                null
            )
        )
        // A timeout or a null query result yields null. An integer that matches no entry's value
        // also yields null. A non-Int result throws ClassCastException.
        return when (result) {
            null -> null
            else -> when (val permittedNetworkType: Int = result as Int) {
                else -> GetConnectionInfo.SignalStrengthLevel
                    .values()
                    .firstOrNull { it.value == permittedNetworkType }
            }
        }
    }
}
