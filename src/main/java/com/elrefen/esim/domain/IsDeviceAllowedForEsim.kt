/*
 * Asks the backend whether this device is blacklisted by sending its model, manufacturer, SDK
 * level and device id, then maps the reply to an allowed flag.
 */
package com.elrefen.esim.domain

import android.os.Build
import com.elrefen.esim.data.DeviceDTO
import com.elrefen.esim.data.IsDeviceBlacklistedApiRequest

class IsDeviceAllowedForEsim (private val deviceApi: DeviceApi) {

    suspend fun isDeviceAllowed() =
        with(deviceApi.dataSource) {
            with(
                apiClient.execute(IsDeviceBlacklistedApiRequest(
                    DeviceDTO(
                        Build.MODEL,
                        Build.MANUFACTURER,
                        Build.VERSION.SDK_INT,
                        deviceInfo.deviceId()
                    )
                ))
            ) {
                // A missing isBlacklisted counts as not blacklisted, so a Success carrying null
                // yields true.
                when(this) {
                    // A failed blacklist request does not block the device
                    is ApiResult.Failure -> true
                    is ApiResult.Success -> !(value.isBlacklisted ?: false)
                }

            }
        }

}
