/*
 * Asks the server whether this device is blacklisted and turns the answer into an allow flag. The
 * server response decides the result, but any request error lets the device through.
 */
package com.elrefen.esim.domain

import android.os.Build
import com.elrefen.esim.data.DeviceDTO
import com.elrefen.esim.data.IsDeviceBlacklistedApiRequest
import com.elrefen.esim.data.IsDeviceBlacklistedResponseDTO
import unnamed.ApiClientHolder
import unnamed.ResultWrapper

internal class IsDeviceAllowedByServerForEsim(
    private val service: ApiClientHolder,
    private val appVersion: String,
) {

    /**
     * A success maps isBlacklisted true to false, and false or null to true. So a response without
     * the field allows the device, and only an explicit true blocks it. The cast assumes that a
     * success value is always an IsDeviceBlacklistedResponseDTO.
     */
    suspend fun isAllowed(): Boolean =
        // Reports this device's model, manufacturer, SDK level and the app's version.
        when (val result = service.apiClient.requestSuspend(IsDeviceBlacklistedApiRequest(
            DeviceDTO(
                model = Build.MODEL,
                manufacturer = Build.MANUFACTURER,
                osVersion = Build.VERSION.SDK_INT,
                appVersion = appVersion,
            )
        ), null)) {
            is ResultWrapper.ResultValue<*> -> !((result.value as IsDeviceBlacklistedResponseDTO).isBlacklisted ?: false)
            // A failed check does not block the device
            is ResultWrapper.ResultError<*> -> true
        }
}
