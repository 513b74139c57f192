package com.elrefen.esim.domain

import android.os.Build
import com.elrefen.esim.data.DeviceDTO
import com.elrefen.esim.data.IsDeviceBlacklistedApiRequest

internal class IsDeviceAllowedByServerForEsim(private val service: ApiClientHolder) {

    /**
     * False only when the server answers blacklisted = true; a missing flag or a failed request
     * allows the device.
     */
    suspend fun isAllowed(): Boolean =
        with(service.client) {
            // Reports this device's model, manufacturer, SDK level and identifier.
            when (val result = api.checkDeviceBlacklisted(IsDeviceBlacklistedApiRequest(
                DeviceDTO(
                    model = Build.MODEL,
                    manufacturer = Build.MANUFACTURER,
                    version = Build.VERSION.SDK_INT,
                    deviceIdentifier = deviceIdentifier.get()
                )
            ), null)) {
                is ApiResult.Success -> !(result.value.blacklisted ?: false)
                // A failed check does not block the device
                is ApiResult.Failure -> true
            }
        }
}
