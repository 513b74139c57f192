/*
 * Converts between JSON objects and DiscoverabilitySuggestionData with Moshi, handing the nested
 * "value" object to a SuggestionValueData adapter and "type" to a SuggestionType adapter. fromJson
 * reads keys in any order into local nullables and records in a bit mask whether the defaulted
 * type was present. It then calls the plain constructor, or a reflectively found defaults
 * constructor that is cached across calls.
 */
package com.elrefen.assistant.data.model.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * DiscoverabilitySuggestionDataJsonAdapter deserializes json into DiscoverabilitySuggestionData objects,
 * using a value field (type SuggestionValueData).
 * JSON:
 * {
 *   "text": ...,
 *   "displayText": ...,
 *   "value": {
 *     "intent": ...,
 *     "entities": ...
 *   },
 *   "type": ...
 * }
 * Maps to:
 * DiscoverabilitySuggestionData(
 *  text = <text>,
 *  displayText = <displayText>,
 *  value = <value>,
 *  type = <type>
 * )
 */
internal class DiscoverabilitySuggestionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverabilitySuggestionData>() {

    /**
     * selectName returns a matched name's index here, so text is 0, displayText 1, value 2 and
     * type 3, and the when branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "displayText", "value", "type")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val valueAdapter: JsonAdapter<SuggestionValueData> =
        moshi.adapter(SuggestionValueData::class.java, emptySet(), "value")
    private val typeAdapter: JsonAdapter<SuggestionType> =
        moshi.adapter(SuggestionType::class.java, emptySet(), "type")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorCache: Constructor<DiscoverabilitySuggestionData>? = null

    override fun fromJson(reader: JsonReader): DiscoverabilitySuggestionData? {
        var text: String? = null
        var displayText: String? = null
        var value: SuggestionValueData? = null
        var type: SuggestionType? = null
        reader.beginObject()
        // All bits set means every parameter uses its default; bit 3 (value 8) belongs to type,
        // the fourth parameter.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader)
                }
                1 -> {
                    displayText = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayText", "displayText", reader)
                }
                2 -> {
                    value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader)
                }
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                    // type has a default value; clear its bit to mark it as present
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, while a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 8 cleared is -9, so this holds only when type was read, which is why the
        // cast below cannot see null; JSON without "type" leaves mask at -1 and falls through.
        if (mask == -9) {
            return DiscoverabilitySuggestionData(
                text ?: throw Util.missingProperty("text", "text", reader),
                displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                type as SuggestionType)
        }
        var constructor: Constructor<DiscoverabilitySuggestionData>? = this.constructorCache
        if (constructor == null) {
            // Looks up Kotlin's synthetic defaults constructor, which takes the four properties,
            // an int mask whose set bits select defaults, and a marker passed as null.
            constructor = DiscoverabilitySuggestionData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                SuggestionValueData::class.java,
                SuggestionType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorCache = constructor
        }
        // A missing text, displayText or value throws before the call, while a null type is
        // replaced by its default because its mask bit is still set.
        val instance = constructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
            value ?: throw Util.missingProperty("value__", "value", reader),
            type,
            mask,
            null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverabilitySuggestionData?) {
        // Every field is written, including a type that was only defaulted.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("displayText")
        textAdapter.toJson(writer, value_.displayText)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 51 is the exact length: 21 for the prefix, 29 for the class name and 1
        // for the parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("DiscoverabilitySuggestionData")
            append(')')
        }
    }
}
