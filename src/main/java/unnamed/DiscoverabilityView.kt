/*
 * Is driven by a presenter: it takes titled element lists in three forms (plain, back and
 * second-level), back-button and loading changes, and errors, and forwards requests to the
 * conversation.
 */
package unnamed

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError

/** The discoverability panel as its presenter fills it. */
interface DiscoverabilityView {
    fun hideLoading()

    fun setElements(elements: List<DiscoverabilityElement>, title: String)

    fun setBackElements(elements: List<DiscoverabilityElement>, title: String)

    fun setSecondLevelElements(elements: List<DiscoverabilityElement>, title: String)

    fun showBack()

    fun hideBack()

    fun showError(error: AssistantError)

    fun sendRequestToConversation(request: AssistantRequest)
}
