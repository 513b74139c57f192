/*
 * Converts between JSON objects and DiscoverabilityTextData with Moshi. fromJson collects "text"
 * and "type" in any order and tracks with a bit mask whether type appeared. When it did, the
 * primary constructor is called directly. When it did not, a cached reflective constructor
 * receives the mask so that Kotlin fills in the declared default type. toJson always writes both
 * keys.
 */
package com.elrefen.assistant.data.model.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * DiscoverabilityTextDataJsonAdapter deserializes json into DiscoverabilityTextData objects.
 * JSON:
 * {
 *   "text": <displayText>,
 *   "type": <type>
 * }
 * Maps to:
 * DiscoverabilityTextData(
 *  displayText = <displayText>,
 *  type = <type>
 * )
 */
internal class DiscoverabilityTextDataJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverabilityTextData>() {

    /**
     * The index order matters: "text" is 0 and "type" is 1, matching the when branches and the
     * mask bit of type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val displayTextAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayText")
    private val typeAdapter: JsonAdapter<SuggestionType> =
        moshi.adapter(SuggestionType::class.java, emptySet(), "type")

    @Volatile
    private var constructorCache: Constructor<DiscoverabilityTextData>? = null

    override fun fromJson(reader: JsonReader): DiscoverabilityTextData? {
        var displayText: String? = null
        var type: SuggestionType? = null
        reader.beginObject()
        // Starts with every default-selection bit set; only bit 1 (value 2), for type, is ever
        // cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayText = displayTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText", "text", reader)
                }
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // type has a default value; clear its bit to mark it as present
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, and a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -3, reached only after a non-null type was read, so the cast is
        // sound; {"text":"hi"} leaves mask at -1 and uses the reflective path.
        if (mask == -3) {
            return DiscoverabilityTextData(
                displayText ?: throw Util.missingProperty("displayText", "text", reader),
                type as SuggestionType)
        }
        var constructor: Constructor<DiscoverabilityTextData>? = this.constructorCache
        if (constructor == null) {
            // Resolves the synthetic constructor taking displayText, type, the int mask and a
            // marker, then caches it for later calls.
            constructor = DiscoverabilityTextData::class.java.getDeclaredConstructor(
                String::class.java,
                SuggestionType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorCache = constructor
        }
        // type is still null here and mask -1 keeps its bit set, so the constructor substitutes
        // the default TEXT.
        val instance = constructor.newInstance(
            displayText ?: throw Util.missingProperty("displayText", "text", reader),
            type,
            mask,
            null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverabilityTextData?) {
        // Null input throws instead of writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        displayTextAdapter.toJson(writer, value_.displayText)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 equals 21 prefix characters, 23 for the class name and 1 for the
        // parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("DiscoverabilityTextData")
            append(')')
        }
    }
}
