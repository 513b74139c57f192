/*
 * Converts ExploreWebConfigData to and from a JSON object with the keys "enable" and "url" using
 * Moshi. Reading matches each key against a fixed options list, hands its value to a boolean or
 * nullable-string adapter, and skips unknown keys. Writing emits both keys in a fixed order.
 */
package com.elrefen.messenger.exploreweb.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import unnamed.BooleanJsonWriter as JsonFieldWriter

class ExploreWebConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreWebConfigData>() {
    /**
     * selectName returns the index into this list (0 for "enable", 1 for "url") or -1 for any
     * other key, so the order here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "enable")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

    override fun fromJson(reader: JsonReader): ExploreWebConfigData {
        var enable: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "enable" is rejected at once, while "url" accepts null.
                    enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "enable", "enable", reader)
                }

                1 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "enable" key fails only after the whole object is read; a missing "url"
        // becomes null.
        return ExploreWebConfigData(enable ?: throw Util.missingProperty("enable",
          "enable", reader), url)
    }

    override fun toJson(writer: JsonWriter, value: ExploreWebConfigData?) {
        if (value == null) {
            // This adapter handles only non-null values; callers must wrap it with nullSafe() to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        // Writes the flag and then the name of the next field
        JsonFieldWriter.writeValueAndName(value.enable, booleanAdapter, writer, "url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExploreWebConfigData)"
}
