package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantIntent
import com.elrefen.assistant.data.model.AssistantResponseComponent
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.cards.Card

/**
 * Collects the speech, text, components, cards and intent of a bot's activities
 * (ActivityToAssistantConversationResponseMapper) into one conversation response; the cards come
 * last, as one composite card component.
 */
class ConversationResponseBuilder {
    var speak: String? = null
    var text: String = ""
    var components: List<AssistantResponseComponent> = listOf()
    var cards: List<Card> = listOf()
    var intent: AssistantIntent? = null

    fun build(): AssistantConversationResponse = AssistantConversationResponse(
        text, speak, intent, if (cards.isEmpty()) components else components + AssistantResponseCompositeCard(cards)
    )
}
