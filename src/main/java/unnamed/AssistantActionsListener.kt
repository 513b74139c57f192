package unnamed

import com.elrefen.assistant.data.model.AssistantRequest

/**
 * The assistant screen as its writing and discoverability states reach it: back from the keyboard,
 * a written message, the draft kept as the pending request, and a request chosen from a list.
 */
interface AssistantActionsListener {
    fun onBackPressed()
    fun onSendText(text: String)
    fun storeText(text: String?)
    fun onRequest(request: AssistantRequest)
}
