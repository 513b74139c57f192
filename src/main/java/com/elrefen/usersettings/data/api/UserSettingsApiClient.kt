/*
 * Wraps the two settings calls in promises built on ApiClient. getUserSettings sends a
 * GetUserSettingsRequest and maps the response with UserSettingsMapper on the background queue. A
 * mapping IllegalArgumentException becomes an empty UserSettingsResult, and a rejection becomes a
 * RuntimeException. visitHighlightedSetting sends a request whose outcome is handled on the main
 * queue and never returned to the caller.
 */
package com.elrefen.usersettings.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Executors
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.deferred.success
import com.elrefen.usersettings.data.api.operation.GetUserSettingsRequest
import com.elrefen.usersettings.data.api.operation.VisitHighlightedSettingRequest
import unnamed.ServerApiError
import unnamed.UserSettingsMapper
import unnamed.UserSettingsResult

class UserSettingsApiClient(
        private val apiClient: ApiClient,
        private val settingsMapper: UserSettingsMapper
) {

    fun getUserSettings(): Promise<UserSettingsResult, Exception, Void?> {
        val request = GetUserSettingsRequest()
        // Only IllegalArgumentException from the mapper is caught; any other exception thrown
        // while mapping is not turned into the empty result.
        return apiClient.sendPromiseRequest(request).map(Executors.Queue.Background, onFulfilled = { response ->
            try {
                settingsMapper.map(response)
            } catch (e: IllegalArgumentException) {
                // Mapping failed: fall back to an empty result.
                UserSettingsResult(null, emptyMap())
            }
        }, onRejected = { RuntimeException("Failed getting settings") })
    }

    fun visitHighlightedSetting(settingKey: String) {
        val request = VisitHighlightedSettingRequest(settingKey)
        // Options are passed as null, and the success and last callbacks are empty; on failure the
        // message comes from a ServerApiError, otherwise "Unknown Error".
        apiClient.sendPromiseRequestWithOptions(request, null).success(Executors.Queue.Main, {}, {
            Exception(((it as? ServerApiError)?.message) ?: "Unknown Error")
        }) { }
    }

}
