/*
 * Sends the post-survey API calls and turns their errors into PostSurveyFailure values. Each
 * method issues a request through ApiClient and gets a Promise. The promise's error is then
 * remapped by toFailureType on the default background context. The state check keeps its DTO
 * result; sending results drops the reply and reports Unit.
 */
package com.elrefen.support.postsurvey.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
import com.elrefen.deferred.mapSuccess
import unnamed.ApiError
import unnamed.HttpApiError
import unnamed.NotConnectedError
import unnamed.PostSurveyFailure
import unnamed.SurveyResults

class PostSurveyApiClient(private val apiClient: ApiClient) {
    /**
     * Resolves with the server's state for this survey; the caller interprets that state.
     */
    fun canFillPostSurvey(surveyId: String): Promise<PostSurveyStateDTO, PostSurveyFailure, Unit> {
        val promise = apiClient.sendSimplePromiseRequest(GetPostSurvey(surveyId))
        return promise.mapError(ExecutionContext.Background.Default) { error: ApiError -> toFailureType(apiRequest = error) }
    }

    fun sendPostSurvey(surveyResults: SurveyResults): Promise<Unit, PostSurveyFailure, Unit> {
        // The results are copied field by field into the outgoing command.
        val promise = apiClient.sendSimplePromiseRequest(
                SendPostSurveyResults(
                        surveyResults.solved,
                        surveyResults.rate,
                        surveyResults.comment,
                        surveyResults.surveyId
                )
        )
        // Any reply body is discarded; success only signals that the command completed.
        return promise.mapSuccess(ExecutionContext.Background.Default) { Unit }
                .mapError(ExecutionContext.Background.Default) { error: ApiError -> toFailureType(apiRequest = error) }
    }

    /**
     * Connection loss becomes ConnectionFailed. HTTP errors go by their code, and every other
     * error becomes Unknown.
     */
    private fun toFailureType(apiRequest: ApiError): PostSurveyFailure {
        return when (apiRequest) {
            is NotConnectedError -> {
                PostSurveyFailure.ConnectionFailed
            }
            is HttpApiError -> {
                // Only the five listed codes map to specific failures. Any other HTTP code, for
                // example -500, gives Unknown.
                when (apiRequest.code) {
                    -404 -> PostSurveyFailure.NotFound
                    -400 -> PostSurveyFailure.BadRequest
                    -308 -> PostSurveyFailure.PermanentRedirect
                    -304 -> PostSurveyFailure.NotModified
                    -301 -> PostSurveyFailure.MovedPermanently
                    else -> PostSurveyFailure.Unknown
                }
            }
            else -> {
                PostSurveyFailure.Unknown
            }
        }
    }
}
