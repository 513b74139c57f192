/*
 * Backs the other-device session storage with API calls: load fetches the other sessions and
 * delete asks the server to close the given ones. delete sends every selected id in one
 * CloseOtherSessionRequest. It returns NotRemoved on failure and null on success.
 */
package com.elrefen.managesessions.data.api

import com.elrefen.apiclient.core.ApiClient
import unnamed.ApiResult
import unnamed.ConnectionError
import unnamed.GetOtherSessionsRequest
import unnamed.OtherDeviceSessionStorage
import unnamed.SessionCloseResult

class ApiClientOtherDeviceSessionStorage constructor(val apiClient: ApiClient) :
    OtherDeviceSessionStorage {

    override suspend fun load(input: Unit?) = get()

    override suspend fun removeAll(items: Collection<DeviceSessionDTO>) = null

    override suspend fun delete(items: Collection<DeviceSessionDTO>) =
        items.map { it.id }.toList()
            .run { CloseOtherSessionRequest(this) }
            .let { apiClient.invoke(it) }
            .let { result ->
                when (result) {
                    is ApiResult.Failure -> SessionCloseResult.NotRemoved
                    is ApiResult.Success -> null
                }
            }

    /**
     * Requests the other sessions with argument 0 and unwraps the sessions list on success. A
     * failure is rewrapped with a SessionCloseResult chosen by whether the error is a
     * ConnectionError.
     */
    suspend fun get() =
        when (val result = apiClient(GetOtherSessionsRequest(0))) {
            is ApiResult.Failure -> ApiResult.Failure(
                if (result.error is ConnectionError) SessionCloseResult.Removed
                else SessionCloseResult.NotRemoved
            )
            is ApiResult.Success -> ApiResult.Success(result.value.sessions)
        }


}
