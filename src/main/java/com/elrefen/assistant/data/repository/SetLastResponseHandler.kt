/*
 * Stores the most recent conversational assistant reply. When the reply is an
 * AssistantConversationResponse of type CONVERSATION or OOTS, it is serialized with the
 * repository's Moshi instance, and the JSON string is written through
 * directLineStorage.setLastResponse.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.AssistantResponseType

internal class SetLastResponseHandler(
    private val repository: DirectLineRepository
) : (AssistantResponse) -> Unit {
    override fun invoke(assistantResponse: AssistantResponse) {
        // Any other response class or type returns without calling setLastResponse, so the stored
        // reply stays as it was.
        if (assistantResponse is AssistantConversationResponse &&
            (
                assistantResponse.type == AssistantResponseType.CONVERSATION ||
                    assistantResponse.type == AssistantResponseType.OOTS
                )
        ) {
            val lastResponseJson = repository.moshiJson.toJson(
                AssistantConversationResponse::class.java,
                assistantResponse
            )

            repository.directLineStorage.setLastResponse(lastResponseJson)
        }
    }
}
