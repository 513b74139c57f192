package unnamed

import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.directline.json.AdaptiveCardActionDeserializer
import com.elrefen.directline.json.AdaptiveCardElementDeserializer
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.google.gson.GsonBuilder

/**
 * The adaptive card viewer's cards: reads an adaptive card's JSON with the Direct Line layer's
 * deserializers and maps it as the bot's cards are mapped; keeps the card the viewer last loaded as
 * the bottom sheet's card.
 */
class CardStore(private val adaptiveCardToCardMapperAdapter: AdaptiveCardToCardMapperAdapter) {
    var bottomSheetCard: Card? = null
        private set

    private val gson = GsonBuilder()
        .registerTypeAdapter(AdaptiveCardElement::class.java, AdaptiveCardElementDeserializer())
        .registerTypeAdapter(AdaptiveCardAction::class.java, AdaptiveCardActionDeserializer())
        .create()

    fun loadCard(json: String): Card =
        adaptiveCardToCardMapperAdapter.map(gson.fromJson(json, AdaptiveCard::class.java), null)

    fun resetBottomSheetCard(card: Card) {
        bottomSheetCard = card
    }
}
