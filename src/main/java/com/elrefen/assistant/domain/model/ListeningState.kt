package com.elrefen.assistant.domain.model

/**
 * Keyboard is up in speech mode; listening state.
 */
object ListeningState : AssistantState()
