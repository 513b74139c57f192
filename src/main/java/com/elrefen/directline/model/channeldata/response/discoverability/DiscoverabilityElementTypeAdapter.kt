/*
 * Chooses which concrete discoverability type a JSON object is read into with Gson, and which type
 * an element is written as. On reading, an object with a "suggestions" key becomes category data.
 * An object with a "type" key goes through SuggestionType.parse: TEXT becomes text data and any
 * other result becomes suggestion data. Anything else becomes suggestion data. On writing, the
 * element's runtime class picks the type passed to the context, so each subtype is written with
 * its own fields.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import com.elrefen.assistant.data.model.discoverability.SuggestionType
import unnamed.DiscoverabilityElement
import java.lang.reflect.Type

class DiscoverabilityElementTypeAdapter : JsonDeserializer<DiscoverabilityElement>,
    JsonSerializer<DiscoverabilityElement> {

    /**
     * The object is taken with asJsonObject first, so a JSON array or primitive throws before any
     * key check.
     */
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DiscoverabilityElement = jsonElement.asJsonObject.let {
        // The suggestions check comes first, so an object holding both "suggestions" and "type" is
        // read as category data.
        when {
            it.has(SUGGESTIONS_ARRAY_KEY) -> context.deserialize(
                it,
                DiscoverabilityCategoryData::class.java
            )

            it.has(SUGGESTION_TYPE_KEY) -> {
                when (val type =
                    SuggestionType.parse(it.get(SUGGESTION_TYPE_KEY).asString)) {
                    SuggestionType.TEXT -> context.deserialize(it, DiscoverabilityTextData::class.java)
                    else -> context.deserialize(it, DiscoverabilitySuggestionData::class.java)
                }
            }

            else -> context.deserialize(it, DiscoverabilitySuggestionData::class.java)
        }
    }

    /**
     * Each branch passes its concrete class to the context instead of the declared element type;
     * an element matching none of the three branches is serialized by its own runtime type.
     */
    override fun serialize(
        discoverabilityElement: DiscoverabilityElement,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement =
        when (discoverabilityElement) {
            is DiscoverabilityCategoryData -> context.serialize(
                discoverabilityElement,
                DiscoverabilityCategoryData::class.java
            )
            is DiscoverabilitySuggestionData -> context.serialize(
                discoverabilityElement,
                DiscoverabilitySuggestionData::class.java
            )
            is DiscoverabilityTextData -> context.serialize(discoverabilityElement, DiscoverabilityTextData::class.java)
            else -> context.serialize(discoverabilityElement)
        }

    private companion object {
        const val SUGGESTIONS_ARRAY_KEY = "suggestions"
        const val SUGGESTION_TYPE_KEY = "type"

    }
}
