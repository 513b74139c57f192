/*
 * Builds the device-session repository, keyed by String and holding lists of sessions, by wrapping
 * the other-session API client in a storage level with two converters between DeviceSessionDTO and
 * DeviceSessionData.
 */
package com.elrefen.managesessions

import com.elrefen.managesessions.data.DeviceSessionData
import com.elrefen.managesessions.data.api.DeviceSessionDTO
import com.elrefen.managesessions.data.api.OtherDeviceSessionApiClient
import com.elrefen.storage.SuspendingFilterableRepository
import com.elrefen.storage.SuspendingStorageLevel

object ManageSessionsModule {

    fun provideDeviceSessionRepository(
        apiClientOtherDeviceSessionStorage: OtherDeviceSessionApiClient
    ): SuspendingFilterableRepository<String, List<DeviceSessionData>> {
        // The timestamp conversions are not symmetric: a null DTO timestamp becomes 0 and is
        // written back as "0", not null. "42" becomes 42L and returns as "42", while a non-numeric
        // string makes toLong throw NumberFormatException.
        return SuspendingFilterableRepository(
            SuspendingStorageLevel(
                apiClientOtherDeviceSessionStorage,
                { deviceSessionDTO ->
                    DeviceSessionData(
                        id = deviceSessionDTO.id,
                        deviceKind = deviceSessionDTO.deviceKind,
                        name = deviceSessionDTO.name,
                        lastActiveTimestamp = deviceSessionDTO.lastActiveTimestamp?.toLong() ?: 0,
                        location = deviceSessionDTO.location,
                        active = deviceSessionDTO.active,
                    )
                },
                { item ->
                    DeviceSessionDTO(
                        id = item.id,
                        deviceKind = item.deviceKind,
                        name = item.name,
                        lastActiveTimestamp = item.lastActiveTimestamp.toString(),
                        location = item.location,
                        active = item.active,
                    )
                }
            )
        )
    }
}
