package com.elrefen.assistant.domain.model

/**
 * Keyboard is up in typing mode; waiting for input.
 */
object WritingState : AssistantState()
