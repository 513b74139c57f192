/*
 * Sends the tabs request through the shared ApiClient and turns its result into a
 * BottomNavBarError-typed ApiResult. On success the response DTO passes through unchanged; on
 * failure only the error category is kept.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.json.Empty
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarError
import unnamed.ApiResult
import unnamed.NotConnectedError

internal class BottomNavBarApiClient(
    private val apiClient: ApiClient
) {

    suspend fun getTabs(): ApiResult<BottomNavBarError, GetTabsResponseDTO> {
        // The request carries an empty body, so no parameters are sent with it.
        val request = GetTabsApiRequest(request = Empty())
        return when (val result = apiClient.sendRequest(request, null)) {
            is ApiResult.Failure -> {
                // Only a NotConnectedError counts as Offline; every other failure is folded into
                // Generic.
                val error = when (result.error) {
                    is NotConnectedError -> BottomNavBarError.Offline
                    else -> BottomNavBarError.Generic
                }
                ApiResult.Error(error)
            }
            is ApiResult.Success -> ApiResult.Success(result.value)
        }
    }
}
