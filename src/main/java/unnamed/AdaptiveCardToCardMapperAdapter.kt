package unnamed

import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.cards.CardUnknown
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.channeldata.response.customdata.CustomData

/**
 * Maps a bot's adaptive card to the assistant's card: its header image, and one component for
 * each element of its body (unknown components: no element mapping is in the tree).
 */
class AdaptiveCardToCardMapperAdapter {
    fun map(card: AdaptiveCard, customData: CustomData?): Card =
        Card(card.body.orEmpty().map { CardUnknown() }, listOf(), card.headerImage)
}
