/*
 * Fetches the Explore user status through the shared API client, logging any failure and reducing
 * it to a generic error.
 */
package com.elrefen.explore.userstatus.network

import com.elrefen.apiclient.core.ApiClient
import unnamed.ApiResult
import unnamed.ErrorInfoFormatter
import unnamed.GenericError
import unnamed.GetUserStatusRequest
import unnamed.Logger

internal class UserStatusApiClient(private val apiClient: ApiClient) {

    fun getUserStatus(): ApiResult<GenericError, UserStatusDto> {
        val explorable = apiClient.execute(GetUserStatusRequest(0))
        explorable.onFailure { errorInfo ->

            Logger.error(
                """Error getting Explore User Status: ${ErrorInfoFormatter.describe(errorInfo)}""",
                tag = "UserStatusApiClient"
            )
        }

        // The detailed error info reaches only the log above; on failure callers get a bare
        // GenericError, and on success the value passes through unchanged.
        return when (explorable) {
            is ApiResult.Failure -> ApiResult.Failure(GenericError)
            is ApiResult.Success -> ApiResult.Success(explorable.value)
        }
    }
}
