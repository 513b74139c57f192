/*
 * Maps AssistantIntent JSON to a concrete intent by its "screen" property. SUPPORT is handed to
 * the Gson context as AssistantIntentHandover, while UNKNOWN, or a missing screen, gives a fresh
 * AssistantIntentUnknown. Serialization picks the class from the intent's screen and treats a null
 * screen as unknown.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.AssistantIntent
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.assistant.data.model.AssistantIntentUnknown
import java.lang.reflect.Type

/** Serializes and deserializes AssistantIntent and its subclasses */
class AssistantIntentTypeAdapter : JsonDeserializer<AssistantIntent>, JsonSerializer<AssistantIntent> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): AssistantIntent {
        if (!jsonElement.isJsonObject ||
            !jsonElement.asJsonObject.has("screen")
        ) {
            return AssistantIntentUnknown()
        }

        val objectJson = jsonElement.asJsonObject
        val screenString = objectJson.get("screen").asString
        // enumValueOf needs the exact constant name, so "support" or an unlisted screen throws
        // IllegalArgumentException instead of falling back to unknown.
        val screen = enumValueOf<AssistantIntent.AssistantScreen>(screenString)

        return when (screen) {
            AssistantIntent.AssistantScreen.SUPPORT -> context.deserialize(objectJson, AssistantIntentHandover::class.java)
            // The fields of an UNKNOWN object are ignored; a new empty instance is returned.
            AssistantIntent.AssistantScreen.UNKNOWN -> AssistantIntentUnknown()
        }
    }

    override fun serialize(assistantIntent: AssistantIntent, type: Type, context: JsonSerializationContext): JsonElement {
        return when (assistantIntent.screen) {
            AssistantIntent.AssistantScreen.SUPPORT -> context.serialize(assistantIntent, AssistantIntentHandover::class.java)
            AssistantIntent.AssistantScreen.UNKNOWN -> context.serialize(assistantIntent, AssistantIntentUnknown::class.java)
            // The intent's screen can be null, and such intents are written as
            // AssistantIntentUnknown.
            null -> context.serialize(assistantIntent, AssistantIntentUnknown::class.java)
        }
    }
}
