/*
 * Holds a conversation reply read through Moshi: text, optional speech and intent, response
 * components, and a type that defaults to CONVERSATION. componentsIcons is recomputed from
 * components on each read, and the companion offers a retyped copy and an instance with no intent
 * or components.
 */
package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.cards.CardImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistantConversationResponse(
    @Json(name = "text") val text: String,
    @Json(name = "speak") val speak: String?,
    @Json(name = "intent") val intent: AssistantIntent?,
    @Json(name = "components") val components: List<AssistantResponseComponent>,
    @Json(name = "type") val type: AssistantResponseType = AssistantResponseType.CONVERSATION
) : AssistantResponse() {
    companion object {
        /**
         * Returns a copy that differs only in type; the given instance is not changed.
         */
        fun withType(assistantResponse: AssistantConversationResponse, type: AssistantResponseType) =
            assistantResponse.copy(type = type)

        val EMPTY = AssistantConversationResponse("", "", null, listOf())
    }

    // Image urls: plain image components first, then the images of composite cards
    override val componentsIcons: List<String>
        get() {
            // Each composite card's cards pass their components to Card.collectImages, and every
            // item returned is cast to CardImage for its url.
            val cardIcons = components.filterIsInstance<AssistantResponseCompositeCard>()
                .flatMap { it.cards }
                .flatMap { Card.collectImages(it.cardComponents) }
                .map { (it as CardImage).url }
            return components.filterIsInstance<AssistantResponseImage>()
                .map { it.assistantImage }
                .map { it.url }
                .plus(cardIcons)
        }
}
