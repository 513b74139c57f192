package com.elrefen.messenger.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/** What a conversation's cards ask of the assistant presenter. */
interface CardConversationActionListener {
    fun onSendRequest(request: AssistantRequest)
    fun onError(t: Throwable)
    fun showLastResponse()
    fun onInitialState()
    fun openingMode()
    fun listen()
}

/** The assistant's text input, as the writing state hands it on. */
interface WritingAssistant

/** Told when the user starts writing to the assistant. */
interface StartedWritingListener {
    fun startedWriting(writingAssistant: WritingAssistant)
}

/** Told when the user goes back from a state. */
interface BackListener {
    fun onBackPressed()
}

/** Told when the user closes the voice capture. */
interface VoiceCaptureActionListener {
    fun onClose()
}

/** The bar's microphone action, which also hears the keyboard's back. */
interface KeyboardActionListener : ActionCommand {
    fun onBack()
}

/** Told what the assistant screen shows: each state, the response it shows and the error it shows. */
interface StateListener {
    fun onState(state: AssistantState)
    fun onShowingResponse(request: AssistantRequest, result: AssistantConversationResponse)
    fun onError(error: AssistantError, request: AssistantRequest)
}
