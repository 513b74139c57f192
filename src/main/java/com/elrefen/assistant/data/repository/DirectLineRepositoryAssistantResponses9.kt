/*
 * Turns a successful Direct Line activity whose channel data carries an error into an
 * ApiResult.Error, and passes every other result through unchanged. The repository supplies the
 * channel-data mapper, the stored AURA_ID, the session reset and the request-type predicates that
 * pick the error.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.directline.model.channeldata.response.ResponseChannelData
import unnamed.ApiResult
import unnamed.DirectLineStorageKeys as DirectLineStorageKey

/**
 * Implemented as a Function1, so an instance can be applied wherever a result-to-result function
 * is expected.
 */
internal class DirectLineRepositoryAssistantResponses9(private val repository: DirectLineRepository) : Function1<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>, ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>> {
	override fun invoke(response: ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>): ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity> {
		return when {
			// The mapper runs twice, once for the type check and once for the cast. A Success
			// whose channel data has a null error falls through the elvis and is returned as is.
			response is ApiResult.Success && repository.channelDataDTOMapper.map(response.value) is ResponseChannelData -> (repository.channelDataDTOMapper.map(response.value) as ResponseChannelData)
				.takeIf { channelData -> channelData.error != null }
				?.let { channelData ->
					when {
						// UNAUTHENTICATED is checked first, so it wins over any request-type match
						// below.
						channelData.error?.code == "UNAUTHENTICATED" -> {
							// Reads the stored id before clearSession runs, and uses an empty
							// string when none is stored.
							val oldAuraId = repository.directLineStorage.preferences[DirectLineStorageKey.AURA_ID]
								?.let(DirectLineRepositoryOldAuraId1) ?: ""
							repository.clearSession()
							ApiResult.Error(
								AssistantError(AssistantInvalidAuraIdError(oldAuraId))
							)
						}
						// The predicates are tried in order and the first match wins. A response
						// matching several is reported as DISCOVERABILITY.
						repository.isDiscoverabilityResponse(response.value) -> {
							AssistantError(
								AssistantServerError(AssistantServerError.RequestType.DISCOVERABILITY)
							).let {
								ApiResult.Error(
									it
								)
							}
						}
						repository.isPreSuggestionsResponse(response.value) -> {
							AssistantError(
								AssistantServerError(AssistantServerError.RequestType.PRE_SUGGESTIONS)
							).let {
								ApiResult.Error(
									it
								)
							}
						}
						repository.isOotsResponse(response.value) -> {
							AssistantError(
								AssistantServerError(AssistantServerError.RequestType.OOTS)
							).let {
								ApiResult.Error(
									it
								)
							}
						}
						else -> {
							// Reached when no request type matches, giving AssistantServerError
							// with its default arguments.
							AssistantError(
								AssistantServerError()
							).let {
								ApiResult.Error(
									it
								)
							}
						}
					}
				}
				?: response
			else -> response
		}
	}
}
