package com.elrefen.assistant.domain.model

/**
 * Shows a nonsense message.
 */
object UnknownState : AssistantState()
