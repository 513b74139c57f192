/*
 * Returns the repository's last response cast to AssistantConversationResponse; the nullable cast
 * lets a null value come back as null instead of throwing.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.repository.AssistantRepository

class GetAssistantLastResponse(private val repository: AssistantRepository) {

    fun getLastResponse(): AssistantConversationResponse? = repository.getLastResponse()
            .map { it as AssistantConversationResponse }.value as AssistantConversationResponse?

}
