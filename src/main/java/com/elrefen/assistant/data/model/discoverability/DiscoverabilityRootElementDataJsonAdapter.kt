/*
 * Converts DiscoverabilityRootElementData to and from a two-key JSON object via Moshi. fromJson
 * accepts the keys in any order and skips unknown ones. It builds the object only after reading
 * the closing brace, so greeting and elements must both appear and be non-null. toJson always
 * emits greeting and then elements.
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
class DiscoverabilityRootElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverabilityRootElementData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("greeting", "elements")

    private val greetingAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "greeting")

    /**
     * The list type is built explicitly because a class literal cannot carry the element type;
     * each element goes through the adapter Moshi resolves for DiscoverabilityElement.
     */
    private val elementsAdapter: JsonAdapter<List<DiscoverabilityElement>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverabilityElement::class.java),
            emptySet(), "elements")

    override fun fromJson(reader: JsonReader): DiscoverabilityRootElementData {
        var greeting: String? = null
        var elements: List<DiscoverabilityElement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> greeting = greetingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
                // An explicit null fails here, and an absent key fails later, once the object has
                // ended. An empty array is accepted as an empty list.
                1 -> elements = elementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elements",
                        "elements", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscoverabilityRootElementData(
                greeting = greeting ?: throw Util.missingProperty("greeting", "greeting", reader),
                elements = elements ?: throw Util.missingProperty("elements", "elements", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverabilityRootElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("greeting")
        greetingAdapter.toJson(writer, value.greeting)
        writer.name("elements")
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21, plus 30 for the class name, plus 1.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("DiscoverabilityRootElementData")
            append(')') }
}
