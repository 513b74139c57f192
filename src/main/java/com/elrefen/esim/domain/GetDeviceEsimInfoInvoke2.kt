/*
 * Decides eSIM support through a chain of early exits. An Android version below P, a disabled
 * EuiccManager or a failed allow check each return unsupported with null info. Only when every
 * check passes are device details loaded from the repository.
 */
package com.elrefen.esim.domain

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager

internal suspend fun getDeviceEsimInfoInvoke2(deviceInfo: GetEsimInfo): DeviceEsimInfo {
    // EuiccManager and EUICC_SERVICE only exist from API 28 (P), so older devices return before
    // the service is requested.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) DeviceEsimInfo(false, null) else {
        val manager = deviceInfo.repository.environment.context.getSystemService(
            Context.EUICC_SERVICE
        ) as EuiccManager
        if (!manager.isEnabled) DeviceEsimInfo(false, null) else {
            val esimSupported: Boolean = deviceInfo.isDeviceAllowed.isAllowed()
            if (!esimSupported) DeviceEsimInfo(false, null) else {
                val info = deviceInfo.repository.loadDeviceInfo()
                DeviceEsimInfo(true, info)
            }
        }
    }
}
