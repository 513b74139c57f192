package com.elrefen.support.postsurvey.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import unnamed.CommandResponse
import unnamed.ConnectionError
import unnamed.DoneFilter
import unnamed.ErrorInfo
import unnamed.FailFilter
import unnamed.HttpError
import unnamed.PostSurveyFailure
import unnamed.SurveyResults

class PostSurveyApiClient(private val apiClient: ApiClient) {
    fun canFillPostSurvey(surveyId: String): Promise<PostSurveyStateDTO, PostSurveyFailure, Unit> {
        val promise = apiClient.request(GetPostSurvey(surveyId), null)
        return promise.then(
                DoneFilter { dto: PostSurveyStateDTO -> dto },
                FailFilter({ error: ErrorInfo -> toFailureType(apiRequest = error) }, 0)
        )
    }

    fun sendPostSurvey(surveyResults: SurveyResults): Promise<Unit, PostSurveyFailure, Unit> {
        val promise = apiClient.request(
                SendPostSurveyResults(
                        surveyResults.solved,
                        surveyResults.rate,
                        surveyResults.comment,
                        surveyResults.surveyId
                ), null
        )
        return promise.then(
                DoneFilter { _: CommandResponse -> Unit },
                FailFilter({ error: ErrorInfo -> toFailureType(apiRequest = error) }, 0)
        )
    }

    private fun toFailureType(apiRequest: ErrorInfo): PostSurveyFailure {
        return when (apiRequest) {
            is ConnectionError -> {
                PostSurveyFailure.ConnectionFailed
            }
            is HttpError -> {
                // Status codes are matched as negative numbers, so a positive 404 falls through to
                // Unknown.
                when (apiRequest.statusCode) {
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
