/*
 * Decides on the given dispatcher whether this device can activate an eSIM: false below Android P
 * or when the eUICC manager is disabled, otherwise whatever the blacklist check returns.
 */
package com.elrefen.esim.domain

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DeviceSupportsEsimCheck(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val isDeviceAllowedForEsim: IsDeviceAllowedForEsim,
) {

    suspend operator fun invoke () : Boolean = withContext(dispatcher) {
        // EuiccManager exists only from API 28, so older devices return false before it is
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            false
        } else with(
            context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
        ) {
           when (isEnabled) {
                true -> {
                    isDeviceAllowedForEsim.isDeviceAllowed()
                }
                else -> false
            }
        }
    }
}
