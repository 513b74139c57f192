package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantResponseType
import unnamed.ApiResult

/**
 * Every error passes here, including non-OOTS ones, so OOTS subscribers must handle errors from
 * any request.
 */
class OotsResponsesPredicate(private val useCase: AssistantUseCase) : (ApiResult<AssistantConversationResponse>) -> Boolean {

    /**
     *  Emit responses to chat OOTS flows only when there is an error or a successful response with the OOTS type.
     *
     *  @return #{@code true} in case of errors or OOTS responses; #{@code false} in case of any other responses.
     *
     */
    override fun invoke(apiResult: ApiResult<AssistantConversationResponse>): Boolean =
            when (apiResult) {
                is ApiResult.Error -> true
                is ApiResult.Success -> apiResult.value.type == AssistantResponseType.OOTS
            }

}
