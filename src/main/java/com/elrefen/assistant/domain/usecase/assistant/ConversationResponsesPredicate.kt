package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import unnamed.ApiResult

/**
 * Complement of OotsResponsesPredicate on errors: OOTS server errors go only to the OOTS flow.
 */
class ConversationResponsesPredicate(private val useCase: AssistantUseCase) : (ApiResult<AssistantConversationResponse>) -> Boolean {

    /**
     *  Emit responses to chat only when there is a successful conversation response or an error that is not
     *  a server error for an OOTS request.
     *
     *  @return #{@code true} in case of a conversation response or of any error other than a server error for an OOTS request;
     *  #{@code false} otherwise.
     *
     */
    override fun invoke(apiResult: ApiResult<AssistantConversationResponse>): Boolean =
            when (apiResult) {
                is ApiResult.Error -> filterOotsErrors(apiResult)
                is ApiResult.Success -> apiResult.value.type == AssistantResponseType.CONVERSATION
            }

    /**
     *  Let through any error except a server error for an OOTS request.
     *
     *  @return #{@code true} in case of any other error type, #{@code false} in case of a server error for an OOTS request.
     */
    private fun filterOotsErrors(apiError: ApiResult.Error): Boolean {
        // The cast fails if an error result carries anything other than an AssistantError.
        val error = apiError.value as AssistantError

        // An OOTS server error is filtered out here because OotsResponsesPredicate lets every
        // error through, so the chat does not show it twice.
        return !(error.errorBase is AssistantServerError &&
                (error.errorBase as AssistantServerError).requestType == AssistantServerError.RequestType.OOTS)
    }

}
