/*
 * Resets request bookkeeping in the repository's directLineStorage after a batch of responses or
 * an error has been handled. For an error whose errorBase is an AssistantServerError, its
 * requestType picks which last-request-id key to remove, and any other type clears the whole
 * storage. An error with any other errorBase clears the storage and then removes all three keys. A
 * null error or errorBase changes nothing. On success, the response types in the batch choose a
 * single key to remove in a fixed priority, and the storage is cleared when none of them match.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import unnamed.ApiResult
import unnamed.DirectLineKeys
import unnamed.PendingResponse

internal class DirectLineRepositoryAssistantResponses16(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, List<PendingResponse>>) -> Unit {

    override operator fun invoke(
        it: ApiResult<AssistantError, List<PendingResponse>>
    ) {
        val directLineStorage = repository.directLineStorage
        when (it) {
            is ApiResult.Error -> it.error?.errorBase?.let { errorBase ->
                if (errorBase is AssistantServerError) {
                    // Only the key that belongs to the failed request type is removed, so the
                    // stored ids of the other two kinds survive this error.
                    when (errorBase.requestType) {
                        AssistantServerError.RequestType.DISCOVERABILITY -> {
                            Logger.d("DirectLineStorage", "Reset last discoverability request id")
                            directLineStorage.preferences.remove(DirectLineKeys.LAST_DISCOVERABILITY_REQUEST_ID)
                        }
                        AssistantServerError.RequestType.PRE_SUGGESTIONS -> {
                            Logger.d("DirectLineStorage", "Reset last pre-suggestions request id")
                            directLineStorage.preferences.remove(DirectLineKeys.LAST_PRE_SUGGESTIONS_REQUEST_ID)
                        }
                        AssistantServerError.RequestType.OOTS -> {
                            Logger.d("DirectLineStorage", "Reset last aura OOTS request id")
                            directLineStorage.preferences.remove(DirectLineKeys.LAST_OOTS_REQUEST_ID)
                        }
                        else -> directLineStorage.clear()
                    }
                } else {
                    // The storage is cleared first, and then each of the three last-request-id
                    // keys is removed from preferences explicitly, with one log line per key.
                    directLineStorage.clear()
                    Logger.d("DirectLineStorage", "Reset last discoverability request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_DISCOVERABILITY_REQUEST_ID)
                    Logger.d("DirectLineStorage", "Reset last pre-suggestions request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_PRE_SUGGESTIONS_REQUEST_ID)
                    Logger.d("DirectLineStorage", "Reset last aura OOTS request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_OOTS_REQUEST_ID)
                }
            }
            is ApiResult.Success -> {
                val pendingResponses = it.value
                // Each flag is true when at least one response in the batch has that type. An
                // empty list leaves all three false and leads to clear().
                val isDiscoverability = pendingResponses.any { response ->
                    response.responseType == AssistantResponseType.DISCOVERABILITY
                }
                val isPreSuggestions = pendingResponses.any { response ->
                    response.responseType == AssistantResponseType.PRESUGGESTIONS
                }
                val isOots = pendingResponses.any { response ->
                    response.responseType == AssistantResponseType.OOTS
                }
                // Only one key is removed even when a batch mixes types: discoverability wins over
                // pre-suggestions, and pre-suggestions wins over OOTS. For example, a batch with
                // one PRESUGGESTIONS and one OOTS response removes only
                // LAST_PRE_SUGGESTIONS_REQUEST_ID.
                if (isDiscoverability) {
                    Logger.d("DirectLineStorage", "Reset last discoverability request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_DISCOVERABILITY_REQUEST_ID)
                } else if (isPreSuggestions) {
                    Logger.d("DirectLineStorage", "Reset last pre-suggestions request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_PRE_SUGGESTIONS_REQUEST_ID)
                } else if (isOots) {
                    Logger.d("DirectLineStorage", "Reset last aura OOTS request id")
                    directLineStorage.preferences.remove(DirectLineKeys.LAST_OOTS_REQUEST_ID)
                } else {
                    // A batch with none of the three types, such as a plain conversation reply,
                    // clears the whole storage.
                    directLineStorage.clear()
                }
            }
        }
    }
}
