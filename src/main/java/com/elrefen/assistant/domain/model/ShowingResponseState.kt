/*
 * State pairing a request with its conversation response, plus an animate flag carried alongside
 * them.
 */
package com.elrefen.assistant.domain.model

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest

data class ShowingResponseState(val request: AssistantRequest,
                                val response: AssistantConversationResponse,
                                val animate: Boolean): AssistantState()
