/*
 * Reads and writes DiscoverabilityCategoryData as a JSON object through Moshi. fromJson matches
 * each key against a fixed option table and stores values in nullable locals. It builds the data
 * class only after the object closes, and it throws if id, text, displayText, icon or suggestions
 * never appeared. toJson writes all six keys in a fixed order, so output order does not depend on
 * input order. The string fields share one non-null adapter, and only iconFinder uses a nullable
 * one.
 */
package com.elrefen.assistant.data.model.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.DiscoverabilityElement

@Suppress("unused")
class DiscoverabilityCategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverabilityCategoryData>() {
    /**
     * Indices follow this order: selectName returns 4 for "iconFinder", and the when block maps
     * that index to the nullable path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "displayText",
            "icon", "iconFinder", "suggestions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "iconFinder")

    /**
     * Built from a parameterized List<DiscoverabilityElement> type, so each list item is read by
     * whatever adapter Moshi resolves for DiscoverabilityElement, which lets a category hold
     * further categories or suggestions.
     */
    private val suggestionsAdapter: JsonAdapter<List<DiscoverabilityElement>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, DiscoverabilityElement::class.java),
            emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): DiscoverabilityCategoryData {
        var id: String? = null
        var text: String? = null
        var displayText: String? = null
        var icon: String? = null
        var iconFinder: String? = null
        var suggestions: List<DiscoverabilityElement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                2 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
                        "displayText", reader)
                3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                // A JSON null and a missing iconFinder both leave it null; no other key tolerates
                // null.
                4 -> iconFinder = nullableStringAdapter.fromJson(reader)
                5 -> suggestions = suggestionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions",
                        "suggestions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscoverabilityCategoryData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
                        reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                iconFinder = iconFinder,
                suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverabilityCategoryData?) {
        // To write a null value as JSON null, a caller must go through nullSafe() on this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("displayText")
        stringAdapter.toJson(writer, value.displayText)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("iconFinder")
        nullableStringAdapter.toJson(writer, value.iconFinder)
        writer.name("suggestions")
        suggestionsAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("DiscoverabilityCategoryData")
            append(')') }
}
