/*
 * Reads and writes Element with Moshi by matching each of eight JSON keys to a local variable,
 * skipping unknown keys, and building the Element only after the whole object is consumed. The
 * keys text, display_text and is_suggestion must be present and non-null, otherwise reading
 * throws. The other five fields stay null when missing. Writing emits all eight keys in a fixed
 * order, including those whose values are null. Nested elements are read through the List<Element>
 * adapter Moshi resolves.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Element>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 7 must stay aligned
     * with it; for example, "icon" is 3 and "is_suggestion" is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "type", "display_text", "icon", "iconFinder", "is_suggestion", "value", "elements")

    /**
     * Shared by text and displayText, and both reads reject a JSON null with unexpectedNull.
     */
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Shared by type, icon and iconFinder, whose read results are stored without a null check.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuggestion")

    private val valueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java, emptySet(), "value")

    private val elementsAdapter: JsonAdapter<List<Element>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Element::class.java),
            emptySet(),
            "elements",
        )

    override fun fromJson(reader: JsonReader): Element {
        var text: String? = null
        var type: String? = null
        var displayText: String? = null
        var icon: String? = null
        var iconFinder: String? = null
        // Starts as null rather than false, so an absent is_suggestion key throws at build time
        // instead of defaulting.
        var isSuggestion: Boolean? = null
        var value: Value? = null
        var elements: List<Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                }
                2 -> {
                    displayText = textAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "displayText",
                        "display_text",
                        reader,
                    )
                }
                3 -> {
                    icon = typeAdapter.fromJson(reader)
                }
                4 -> {
                    iconFinder = typeAdapter.fromJson(reader)
                }
                5 -> {
                    isSuggestion = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isSuggestion",
                        "is_suggestion",
                        reader,
                    )
                }
                6 -> {
                    value = valueAdapter.fromJson(reader)
                }
                7 -> {
                    // Each nested object in the array is read as an Element, so the depth of the
                    // tree follows the JSON.
                    elements = elementsAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so a missing key is reported
        // once the whole object has been consumed.
        return Element(
            text = text ?: throw missingProperty("text", "text", reader),
            type = type,
            displayText = displayText ?: throw missingProperty("displayText", "display_text", reader),
            icon = icon,
            iconFinder = iconFinder,
            isSuggestion = isSuggestion ?: throw missingProperty("isSuggestion", "is_suggestion", reader),
            value = value,
            elements = elements,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Element?,
    ) {
        // A null Element is rejected; callers that must write null need to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("display_text")
        textAdapter.toJson(writer, value.displayText)
        writer.name("icon")
        typeAdapter.toJson(writer, value.icon)
        writer.name("iconFinder")
        typeAdapter.toJson(writer, value.iconFinder)
        writer.name("is_suggestion")
        booleanAdapter.toJson(writer, value.isSuggestion)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("elements")
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Element)"
}
