/*
 * Reads and writes card actions, choosing a subclass from the dotted "type" string:
 * "Action.Submit" or "Action.OpenUrl". Anything else, a missing type, or non-object input gives
 * CardActionUnknown.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit
import com.elrefen.assistant.data.model.cards.CardActionUnknown
import java.lang.reflect.Type

/**
 * Serialization switches on the action's own type string, so the output class follows that field
 * and not the object's runtime class.
 */
class CardActionTypeAdapter : JsonDeserializer<CardAction>, JsonSerializer<CardAction> {

    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): CardAction {
        // Starts as unknown, so an object without "type" returns this value unchanged.
        var cardAction: CardAction = CardActionUnknown()
        if (!jsonElement.isJsonObject) {
            return cardAction
        }

        val actionJsonObject = jsonElement.asJsonObject
        if (actionJsonObject.has("type")) {
            val type = actionJsonObject.get("type").asString
            when (type) {
                "Action.Submit" -> {
                    cardAction = context.deserialize(actionJsonObject, CardActionSubmit::class.java)
                }
                "Action.OpenUrl" -> {
                    cardAction = context.deserialize(actionJsonObject, CardActionOpenUrl::class.java)
                }
                else -> {
                    // An unrecognized type string drops every other field and returns an empty
                    // unknown action.
                    cardAction = CardActionUnknown()
                }
            }
        }

        return cardAction
    }

    override fun serialize(cardAction: CardAction, type: Type, context: JsonSerializationContext): JsonElement {
        return when (cardAction.type) {
            "Action.Submit" -> context.serialize(cardAction, CardActionSubmit::class.java)
            "Action.OpenUrl" -> context.serialize(cardAction, CardActionOpenUrl::class.java)
            else -> context.serialize(cardAction, CardActionUnknown::class.java)
        }
    }
}
