package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.messenger.assistant.ui.presenter.KeyboardActionHandler
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * The assistant screen as its presenter, voice capture and intent router drive it: the state to
 * show, the bar's actions, what the voice capture hears, and the handover's outcome.
 */
interface AssistantView {
    fun showState(state: AssistantState)

    fun updateAssistantBar(state: AssistantState)

    fun requestMicrophonePermission()

    fun setKeyboardAction(action: ActionCommand)

    fun setQuestionAction(action: ActionCommand)

    fun setMicroAction(action: KeyboardActionHandler)

    fun openSystemSettings()

    fun onVoiceText(text: String?)

    fun onPartialText(text: String?)

    fun onVoiceError(error: AssistantError?, text: String?)

    fun onVoiceLevelChanged(level: Float)

    fun onResponse(request: AssistantRequest?, response: AssistantConversationResponse)

    fun resetConversation()

    fun openSupportConversation()
}
