/*
 * Converts a SuggestionAuraCommand to and from a JSON object whose only known key is "value". The
 * value itself is read and written by the Intent adapter taken from the supplied Moshi instance.
 * fromJson walks the object's keys and skips unknown ones. It builds the command only after
 * endObject, so a missing or null "value" throws an exception instead of producing an object.
 * toJson writes the same single key back.
 */
package com.elrefen.directline.model.channeldata.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.response.Intent

/**
 * The [JsonAdapter] for [SuggestionAuraCommand].
 */
class SuggestionAuraCommandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestionAuraCommand>() {
    /**
     * The [JsonReader.Options] object used with [JsonReader.selectName] to determine
     * which JSON key was read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The [JsonAdapter] for [Intent].
     */
    private val intentAdapter: JsonAdapter<Intent> =
        moshi.adapter(Intent::class.java, emptySet(), "value")

    /**
     * The capacity of 43 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for "SuggestionAuraCommand" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append(
            "GeneratedJsonAdapter(",
        )
        append("SuggestionAuraCommand")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SuggestionAuraCommand {
        var _value: Intent? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName returns 0 for "value" and -1 for any other key; -1 needs both skipName
            // and skipValue so the reader moves past the whole unknown entry.
            val _selectedName = reader.selectName(options)
            when (_selectedName) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "value" appears more than once, the last occurrence wins, because each
                    // one overwrites this variable.
                    _value = intentAdapter.fromJson(
                        reader,
                    )
                    if (_value == null) {
                        // An explicit JSON null fails here at once, while an absent key fails only
                        // after the loop; the error reports the property as "value__" and the key
                        // as "value".
                        throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        return SuggestionAuraCommand(
            value = _value ?: throw Util.missingProperty(
                "value__",
                "value",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestionAuraCommand?) {
        // A null command cannot be written directly; wrapping this adapter with nullSafe() handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intentAdapter.toJson(
            writer,
            value_.value,
        )
        writer.endObject()
    }
}
