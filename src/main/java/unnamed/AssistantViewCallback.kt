package unnamed

import com.elrefen.assistant.data.model.exceptions.AssistantError

/** The assistant screen as a state screen reports an error to it: the screen shows its error state. */
interface AssistantViewCallback {
    fun onError(error: AssistantError)
}
