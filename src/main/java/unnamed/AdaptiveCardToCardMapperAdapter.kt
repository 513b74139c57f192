/*
 * Turns a card received from the bot channel into the assistant's card model in one recursive
 * pass. map builds the card from the mapped body and actions; component dispatches on the
 * element's type and calls itself for container items and column items; image builds each picture;
 * action maps both card actions and a container's select action. Every style given as a name goes
 * through constant, which converts it to the enum's naming and falls back to a given default.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit
import com.elrefen.assistant.data.model.cards.CardActionUnknown
import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.assistant.data.model.cards.CardUnknown
import com.elrefen.assistant.ui.cards.renderers.CardImageSize
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumnSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardContainer
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFactSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardOpenUrlAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardSubmitAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCardTextBlockElement
import com.elrefen.directline.model.channeldata.response.customdata.CustomData

/**
 * Maps a bot's adaptive card to the assistant's card: its header image, one component for each
 * element of its body (text blocks, images, image sets, fact sets, containers and column sets; an
 * element of another type is an unknown component) and its actions. The card's names ("extraLarge",
 * "bolder") are read as the card model's constants (EXTRA_LARGE, BOLDER); a missing or unknown name
 * is the model's default.
 */
class AdaptiveCardToCardMapperAdapter {
    /**
     * A null body or action list maps to an empty list, and the header image is passed through
     * unchanged.
     */
    fun map(card: AdaptiveCard, customData: CustomData?): Card =
        Card(card.body.orEmpty().map(::component), card.actions.orEmpty().map(::action), card.headerImage)

    private fun component(element: AdaptiveCardElement): CardComponent {
        // Gson leaves the spacing null when the JSON has none.
        val spacing = constant(element.spacing as String?, SpacingStyle.DEFAULT)
        val separator = element.separator
        // For text, a missing horizontal alignment stays null instead of becoming LEFT, while
        // color, size and weight fall back to DEFAULT; an alignment name that matches no constant
        // still becomes LEFT.
        return when (element) {
            is AdaptiveCardTextBlockElement -> CardText(element.text, constant(element.color, CardText.TextColor.DEFAULT),
                element.isSubtitle, constant(element.size, CardText.TextSize.DEFAULT), constant(element.weight, CardText.TextWeight.DEFAULT),
                element.horizontalAlignment?.let { constant(it, CardText.TextHorizontalAlignment.LEFT) }, element.isWrap, spacing, separator)
            is AdaptiveCardImageElement -> image(element, constant(element.size as String?, CardImageSize.AUTO), spacing, separator)
            is AdaptiveCardImageSet -> CardImageSet(element.images.map {
                // Images in a set all take the set's image size, MEDIUM when it is unset, and get
                // no spacing or separator of their own.
                image(it, constant(element.imageSize?.name, CardImageSize.MEDIUM), SpacingStyle.NONE, false)
            }, spacing, separator)
            is AdaptiveCardFactSet -> CardFactSet(element.facts.map { CardFact(it.title, it.value, SpacingStyle.NONE, false) }, spacing, separator)
            is AdaptiveCardContainer -> CardContainer(element.items.map(::component), element.selectAction?.let(::action), spacing, separator)
            is AdaptiveCardColumnSet -> CardColumnSet(element.columns.map {
                // Each column reads its own spacing and separator, its spacing defaulting to
                // DEFAULT as a body element's does.
                CardColumn(it.items.map(::component), constant(it.spacing as String?, SpacingStyle.DEFAULT), it.separator)
            }, spacing, separator)
            else -> CardUnknown()
        }
    }

    /**
     * Alignment defaults to LEFT; the size comes from the caller: AUTO for a body image, the set's
     * size inside an image set.
     */
    private fun image(element: AdaptiveCardImageElement, size: CardImageSize, spacing: SpacingStyle, separator: Boolean) =
        CardImage(element.url, element.id, size, constant(element.horizontalAlignment, CardImage.ImageHorizontalAlignment.LEFT), spacing, separator)

    /**
     * Only open-URL and submit actions are recognised; any other action becomes CardActionUnknown,
     * so it still takes its place in the list.
     */
    private fun action(action: AdaptiveCardAction): CardAction = when (action) {
        is AdaptiveCardOpenUrlAction -> CardActionOpenUrl(action.title, action.url)
        is AdaptiveCardSubmitAction -> CardActionSubmit(action.title)
        else -> CardActionUnknown()
    }

    /**
     * A null name, or one matching no constant exactly, yields the default instead of throwing.
     */
    private inline fun <reified T : Enum<T>> constant(name: String?, default: T): T {
        // An underscore goes between each lowercase letter and the capital after it, then all is
        // upper-cased: "ExtraLarge" becomes "EXTRA_LARGE" and "medium" becomes "MEDIUM".
        val constantName = name?.replace(Regex("([a-z])([A-Z])"), "$1_$2")?.uppercase() ?: return default
        return enumValues<T>().firstOrNull { it.name == constantName } ?: default
    }
}
