package com.elrefen.assistant.domain.model

/**
 * Shows greetings.
 */
object DiscoverabilityState : AssistantState()
