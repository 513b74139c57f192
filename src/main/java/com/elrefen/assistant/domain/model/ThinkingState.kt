package com.elrefen.assistant.domain.model

/**
 * Dots mode.
 */
object ThinkingState : AssistantState()
