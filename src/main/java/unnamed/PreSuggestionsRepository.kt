package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.GetPreSuggestionsRequest
import com.elrefen.assistant.data.repository.DirectLineRepository

/**
 * The suggestions the assistant offers before the user asks: fetchPreSuggestions asks the bot for
 * them, and the answer (a PRESUGGESTIONS response on the conversation's stream) is kept here.
 */
class PreSuggestionsRepository(private val directLineRepository: DirectLineRepository) {
    /** The latest pre-suggestions: firstOrError gives them at once, or once the bot's answer comes. */
    val preSuggestions = ValueSubject<AssistantConversationResponse>()

    fun fetchPreSuggestions(): AssistantResponseObservable =
        directLineRepository.sendRequest(GetPreSuggestionsRequest())

    fun setPreSuggestions(response: AssistantConversationResponse) {
        preSuggestions.onNext(response)
    }
}
