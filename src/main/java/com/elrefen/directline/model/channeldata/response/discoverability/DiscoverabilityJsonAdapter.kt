/*
 * Reads and writes Discoverability with Moshi, mapping the JSON key "greetings" to greeting and
 * "elements" to a list of Element. Reading collects both fields while scanning the object's keys
 * in any order and skips unknown keys. It builds the result only after endObject, and throws if
 * either field is absent or explicitly null. Writing emits both keys in a fixed order.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscoverabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Discoverability>() {
    /**
     * selectName returns the position in this list: 0 is greetings, 1 is elements, and -1 is any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("greetings", "elements")

    private val greetingAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "greeting")

    /**
     * Built with a parameterized List<Element> type, so Moshi resolves an adapter that reads each
     * list item as an Element.
     */
    private val elementsAdapter: JsonAdapter<List<Element>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Element::class.java),
            emptySet(),
            "elements",
        )

    override fun fromJson(reader: JsonReader): Discoverability {
        var greeting: String? = null
        var elements: List<Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    greeting = greetingAdapter.fromJson(reader) ?: throw unexpectedNull("greeting", "greetings", reader)
                }
                1 -> {
                    elements = elementsAdapter.fromJson(reader) ?: throw unexpectedNull("elements", "elements", reader)
                }
                -1 -> {
                    // Both the unknown name and its value are skipped, leaving the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Discoverability(
            greeting = greeting ?: throw missingProperty("greeting", "greetings", reader),
            elements = elements ?: throw missingProperty("elements", "elements", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Discoverability?,
    ) {
        // A null Discoverability is rejected here; writing null needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("greetings")
        greetingAdapter.toJson(writer, value.greeting)
        writer.name("elements")
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Discoverability)"
}
