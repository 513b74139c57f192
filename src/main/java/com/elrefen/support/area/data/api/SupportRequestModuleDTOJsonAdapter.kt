/*
 * Reads and writes a SupportRequestModuleDTO as a JSON object with two required integer counts.
 * fromJson collects each known key into a nullable local and skips unknown keys. Once the object
 * is closed it checks that both counts were seen before building the DTO. toJson always writes
 * both keys in a fixed order.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportRequestModuleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SupportRequestModuleDTO>() {
    /**
     * selectName returns the position in this list, so 0 means openCount and 1 means
     * unreadUpdatesCount; reordering the names would swap the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("openCount", "unreadUpdatesCount")
    /**
     * Both counts share this one Int adapter.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "openCount")

    override fun fromJson(reader: JsonReader): SupportRequestModuleDTO {
        reader.beginObject()
        // The locals stay null until their key is read, which is how a missing key is detected
        // after the loop; if a key repeats, the later value wins.
        var openCount: Int? = null
        var unreadUpdatesCount: Int? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the property and the reader path,
                // rather than being treated as absent.
                0 -> openCount = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openCount", "openCount", reader
                )
                1 -> unreadUpdatesCount = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadUpdatesCount", "unreadUpdatesCount", reader)
                -1 -> {
                    // Name and value must both be consumed, so for example "extra":{"a":1} is
                    // dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {"openCount":3} the loop ends with unreadUpdatesCount still null, so missingProperty
        // throws here.
        return SupportRequestModuleDTO(openCount ?: throw Util.missingProperty("openCount", "openCount", reader), unreadUpdatesCount ?: throw Util.missingProperty("unreadUpdatesCount", "unreadUpdatesCount", reader))
    }

    override fun toJson(writer: JsonWriter, value: SupportRequestModuleDTO?) {
        // A null value is rejected, so nullable callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("openCount")
        integerAdapter.toJson(writer, value.openCount)
        writer.name("unreadUpdatesCount")
        integerAdapter.toJson(writer, value.unreadUpdatesCount)
        writer.endObject()
    }

    /**
     * The capacity 45 is exactly 21 for the prefix plus 23 for the type name plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SupportRequestModuleDTO").append(')')
    }


}
