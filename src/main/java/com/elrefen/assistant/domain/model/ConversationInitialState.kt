/*
 * Assistant state carrying only a flag for opening mode.
 */
package com.elrefen.assistant.domain.model

data class ConversationInitialState(val isOpeningMode: Boolean) : AssistantState()
