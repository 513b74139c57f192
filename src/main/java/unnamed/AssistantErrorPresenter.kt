package unnamed

import com.elrefen.assistant.data.model.AssistantRequest

/**
 * The assistant's error state: its view, the assistant's analytics and the texts of its messages.
 */
class AssistantErrorPresenter(val tracker: AssistantErrorTracker, val stringProvider: AssistantStringProvider) {

    var view: AssistantErrorStateView? = null

    companion object {
        /** The failed request is shown (and offered again) only when it has text to show. */
        @JvmStatic
        fun shouldShowRequest(request: AssistantRequest): Boolean = request.request.isNotBlank()
    }
}
