package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.messenger.assistant.ui.presenter.BackListener
import com.elrefen.messenger.assistant.ui.presenter.CardConversationActionListener
import com.elrefen.messenger.assistant.ui.presenter.KeyboardActionHandler
import com.elrefen.messenger.assistant.ui.presenter.KeyboardActionListener
import com.elrefen.messenger.assistant.ui.presenter.StartedWritingListener
import com.elrefen.messenger.assistant.ui.presenter.StateListener
import com.elrefen.messenger.assistant.ui.presenter.VoiceCaptureActionListener
import com.elrefen.messenger.assistant.ui.presenter.WritingAssistant
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * The assistant screen as its presenter, voice capture and intent router drive it: the state to
 * show, the bar's actions, what the voice capture hears, and the handover's outcome. It keeps the
 * presenter's listeners: the voice capture's and the writing state's callbacks (the latest
 * attached; back while listening or writing, a message written), the state listeners (told by
 * showResponse what the screen shows, and on attaching), the keyboard listeners (back from the
 * keyboard) and the cards' callbacks. It is the writing assistant the writing callback hears of.
 */
interface AssistantView : WritingAssistant {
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

    fun attachListening(callback: VoiceCaptureActionListener)

    fun <T> attachWriting(callback: T) where T : StartedWritingListener, T : BackListener

    fun addStateListener(listener: StateListener)

    fun addViewCallback(callback: CardConversationActionListener)

    fun addKeyboardListener(listener: KeyboardActionListener)

    fun onAttached()

    fun showResponse()
}
