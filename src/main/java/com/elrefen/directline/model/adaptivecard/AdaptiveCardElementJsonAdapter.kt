/*
 * Converts the base AdaptiveCardElement to and from JSON using only its type, spacing and
 * separator. fromJson always builds a plain AdaptiveCardElement, whatever the type string says.
 * Any other key, such as a container's items, is skipped. toJson writes the same three keys, so
 * properties specific to a subclass instance are not written.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<AdaptiveCardElement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "spacing", "separator")

    /**
     * One string adapter serves both type and spacing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val separatorAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    override fun fromJson(reader: JsonReader): AdaptiveCardElement {
        // run makes the reader the receiver, so beginObject, hasNext and the rest are reader
        // calls, and the last expression, the built element, is the return value.
        return reader.run {
            beginObject()
            var type: String? = null
            var spacing: String? = null
            var separator: Boolean? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    1 -> spacing = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                    2 -> separator = separatorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("separator", "separator", reader)
                    // Unknown name, skip it.
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            AdaptiveCardElement(
                    type = type ?: throw Util.missingProperty("type", "type", reader)
            ).apply {
                // Keeps "default" or false from the class when the key was absent; for example,
                // {"type":"TextBlock"} gives spacing "default".
                this.spacing = spacing ?: this.spacing
                this.separator = separator ?: this.separator
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: AdaptiveCardElement?) {
        // Null is refused here; a nullable use needs the nullSafe wrapper named in the message.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("type")
            stringAdapter.toJson(writer, value.type)
            name("spacing")
            stringAdapter.toJson(writer, value.spacing)
            name("separator")
            separatorAdapter.toJson(writer, value.separator)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdaptiveCardElement)"
}
