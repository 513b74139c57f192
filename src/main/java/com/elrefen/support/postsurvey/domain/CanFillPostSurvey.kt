/*
 * Asks the API client whether a post survey can still be answered, and turns the answer into a
 * promise that succeeds only when the state is "unanswered". The promise is returned at once. It
 * is settled later on the background context when the client's promise completes.
 */
package com.elrefen.support.postsurvey.domain

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient
import unnamed.DeferredFactory
import unnamed.PostSurveyError
import unnamed.ValueHolder2

/**
 * Check if the given postSurvey can be filled by the user
 */
open class CanFillPostSurvey(
    private val apiClientHolder: ValueHolder2,
    private val promiseFactory: DeferredFactory
) {

    open operator fun invoke(postSurveyId: String): Promise<Unit, PostSurveyError, Unit> {
        val deferred = promiseFactory.create<Unit, PostSurveyError, Unit>()
        // The holder value is cast without a check, so it must hold a PostSurveyApiClient or this
        // line throws ClassCastException.
        val apiClient = apiClientHolder.value as PostSurveyApiClient
        apiClient.canFillPostSurvey(postSurveyId)
            .onDone(ExecutionContext.Background.Default) { success ->
                when (success.state) {
                    "unanswered" -> deferred.resolve(Unit)
                    else -> deferred.reject(PostSurveyError.NotFillable)
                }
            }
            .onFail(ExecutionContext.Background.Default) { error -> deferred.reject(error) }
        return deferred
    }
}
