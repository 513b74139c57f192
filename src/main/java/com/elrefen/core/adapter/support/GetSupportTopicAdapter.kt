/*
 * Wraps the assistant use case as the support module's GetSupportTopic, converting every result it
 * emits into support types.
 */
package com.elrefen.core.adapter.support

import com.elrefen.assistant.domain.usecase.assistant.AssistantUseCase
import com.elrefen.support.area.domain.SupportTopicError
import unnamed.ApiResult
import unnamed.GetSupportTopic
import unnamed.Observable
import unnamed.SupportTopic

class GetSupportTopicAdapter(private val assistantUseCase: AssistantUseCase) : GetSupportTopic {
    override fun invoke(): Observable<ApiResult<SupportTopicError, SupportTopic>> {
        return assistantUseCase.execute().map {
            // Success keeps only the id and name, and Failure keeps only the error message; the
            // when covers both cases without an else branch.
            when (it) {
                is ApiResult.Success -> ApiResult.Success(SupportTopic(it.value.id, it.value.name))
                is ApiResult.Failure -> ApiResult.Failure(SupportTopicError(it.value.message))
            }
        }
    }
}
