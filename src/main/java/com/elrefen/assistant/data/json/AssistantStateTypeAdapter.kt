/*
 * Converts AssistantStateData values to and from JSON with Gson, using the string "type" property
 * to pick the concrete state class. Reading maps each known type string to its class and lets Gson
 * fill that class from the same object. A non-object, a missing "type" or an unlisted string
 * becomes UnknownStateData. Writing hands the value back to Gson under its runtime class.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.AssistantStateData
import com.elrefen.assistant.data.model.ConversationInitialStateData
import com.elrefen.assistant.data.model.ErrorStateData
import com.elrefen.assistant.data.model.ShowingResponseStateData
import java.lang.reflect.Type
import unnamed.DiscoverabilityStateData
import unnamed.ListeningStateData
import unnamed.ThinkingStateData
import unnamed.UnknownStateData
import unnamed.WritingStateData

/** Serializes and deserializes AssistantStateData and its subclasses */
class AssistantStateTypeAdapter : JsonDeserializer<AssistantStateData>, JsonSerializer<AssistantStateData> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): AssistantStateData {
        if (!jsonElement.isJsonObject) {
            return UnknownStateData
        }
        val state = jsonElement.asJsonObject
        if (!state.has("type")) {
            return UnknownStateData
        }
        val type = state.get("type").asString
        // Matching is exact and case-sensitive, so "Listening" falls to the else branch. That
        // branch returns from the whole method rather than yielding a class.
        val clazz = when (type) {
            "listening" -> ListeningStateData::class.java
            "showing_response" -> ShowingResponseStateData::class.java
            "error" -> {
                ErrorStateData::class.java
            }
            "thinking" -> ThinkingStateData::class.java
            "writing" -> WritingStateData::class.java
            "conversation_initial" -> ConversationInitialStateData::class.java
            "discoverability" -> DiscoverabilityStateData::class.java
            else -> return UnknownStateData
        }

        return context.deserialize(state, clazz)
    }

    override fun serialize(assistantState: AssistantStateData, type: Type, context: JsonSerializationContext): JsonElement {
        // Passing the runtime class instead of the declared base type makes Gson write the
        // subclass's own fields. No "type" property is added here.
        return context.serialize(assistantState, assistantState::class.java)
    }
}
