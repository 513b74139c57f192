package unnamed

import com.elrefen.assistant.ui.ErrorRetryAction

/** The assistant's error state screen as its presenter fills it. */
interface AssistantErrorStateView {
    fun showTitle(text: String)
    fun hideTitle()
    fun showErrorMessage(message: String)
    fun showRetryButton(action: ErrorRetryAction)
    fun showDeepLinkButton(action: ErrorRetryAction)
    fun speech(error: String)
}
