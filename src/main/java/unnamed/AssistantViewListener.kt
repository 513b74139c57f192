package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * What the assistant's screen does for its state screens besides what its presenter drives
 * ([AssistantView]): the callbacks its fragments reach through their host, back from the keyboard,
 * the main view's action and a loading response.
 */
interface AssistantViewListener : AssistantActionsListener, AssistantErrorViewCallback, AssistantViewCallback {
    fun onKeyboardBack()
    fun disableMainView()
    fun setMainViewAction(mainViewAction: ActionCommand)
    fun showLoadingResponse(request: AssistantRequest?, response: AssistantConversationResponse)
    fun onDiscoverabilityShown()
}
