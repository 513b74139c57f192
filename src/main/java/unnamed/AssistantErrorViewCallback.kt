package unnamed

import com.elrefen.assistant.ui.RetryType

/** The assistant screen as its error state reaches it: the error's action, and speaking the error. */
interface AssistantErrorViewCallback {
    fun onRetry(retryType: RetryType)
    fun speak(text: String)
}
