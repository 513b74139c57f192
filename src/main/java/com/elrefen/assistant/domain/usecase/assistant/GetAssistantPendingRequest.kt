/*
 * Reads the pending-request string from assistant storage preferences; wrapping and unwrapping it
 * only retypes it, so a null stored value comes back as null.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository
import unnamed.Optional
import unnamed.AssistantStorageKey

class GetAssistantPendingRequest(private val repository: AssistantRepository) {

    fun getPendingRequest(): String? = Optional.ofNullable(repository.assistantStorage.preferences
            .getStringOrNull(AssistantStorageKey.PENDING_REQUEST))
            .map { it as String }.value as String?

}
