/*
 * Reads and writes Application as a JSON object with the single key "countryId", using a String
 * adapter obtained from Moshi. fromJson skips unknown keys. It rejects an explicit null as soon as
 * it is read, and an absent key once the object is closed. toJson refuses a null Application and
 * otherwise writes the one key.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [Application].
 */
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
class ApplicationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Application>() {
    /**
     * The [JsonReader.Options] object used with [JsonReader.selectName] to determine
     * which JSON key was read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryId")

    /**
     * The [JsonAdapter] for [String].
     */
    private val countryIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryId")

    /**
     * The capacity of 33 is 21 for "GeneratedJsonAdapter(", 11 for "Application" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append(
            "GeneratedJsonAdapter(",
        )
        append("Application")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Application {
        var _countryId: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // 0 means "countryId"; -1 means any other key, which is skipped together with its
            // value.
            val _selectedName = reader.selectName(options)
            when (_selectedName) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "countryId" appears more than once, the last value is kept.
                    _countryId = countryIdAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "countryId",
                        "countryId",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} passes through the loop without error but throws here, because
        // countryId was never set.
        return Application(
            countryId = _countryId ?: throw Util.missingProperty(
                "countryId",
                "countryId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Application?) {
        // A null Application is refused; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        countryIdAdapter.toJson(
            writer,
            value_.countryId,
        )
        writer.endObject()
    }
}
