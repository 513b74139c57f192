/*
 * Error state pairing an AssistantError with the request it belongs to.
 */
package com.elrefen.assistant.domain.model

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError

data class ErrorState(val error: AssistantError, val request: AssistantRequest): AssistantState()
