/*
 * Maps a ChannelAccount to and from a JSON object with the keys id and name through a single
 * String adapter taken from Moshi. fromJson reads known keys into locals with presence flags,
 * skips any other key and builds the result once the object ends. toJson rejects a null root and
 * writes id, then name.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelAccount>() {

    /**
     * id is index 0 and name is index 1, the numbers the when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): ChannelAccount {
        var id: String? = null
        var name: String? = null
        var idIsSet = false
        var nameIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the options return -1 and are discarded together with their values, so
            // extra fields do not fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    idIsSet = true
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    nameIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that appeared overwrite the null initial values.
        val result = ChannelAccount()
        if (idIsSet) {
            result.id = id
        }
        if (nameIsSet) {
            result.name = name
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChannelAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelAccount)"
    }
}
