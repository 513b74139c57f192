/*
 * Converts a SyncStartDTO to and from a JSON object with the keys id, status, maxHashes and
 * maxPhones. fromJson reads the object once, matches each key against the options table, keeps
 * values in nullable locals and builds the DTO only after the object closes, so key order in the
 * input does not matter. toJson writes the four keys in a fixed order. The Int adapter created for
 * id is also used for maxHashes and maxPhones, since all three are plain integers.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncStartDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SyncStartDTO>() {
    /**
     * The positions here must match the when branches in fromJson (0 id, 1 status, 2 maxHashes, 3
     * maxPhones), so reordering these names without changing the branches would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "status", "maxHashes", "maxPhones")
    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): SyncStartDTO {
        var id: Int? = null
        var status: String? = null
        var maxHashes: Int? = null
        var maxPhones: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at this point, which is separate from an absent
                // key, which is caught after the loop; if a key repeats, the later value
                // overwrites the earlier one.
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> status = this.statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )

                2 -> maxHashes = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxHashes",
                    "maxHashes",
                    reader
                )

                3 -> maxPhones = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxPhones",
                    "maxPhones",
                    reader
                )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value (even a nested object) must be skipped to keep the reader
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key is checked here, so {"id":1,"status":"ok","maxHashes":5} throws
        // missingProperty for maxPhones even though the other three fields were read.
        return SyncStartDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            maxHashes = maxHashes ?: throw Util.missingProperty(
                "maxHashes",
                "maxHashes",
                reader
            ),
            maxPhones = maxPhones ?: throw Util.missingProperty(
                "maxPhones",
                "maxPhones",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncStartDTO?) {
        // A null DTO throws instead of writing JSON null; callers that need null output must use
        // the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("maxHashes")
        this.idAdapter.toJson(writer, value_.maxHashes)
        writer.name("maxPhones")
        this.idAdapter.toJson(writer, value_.maxPhones)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncStartDTO)"
}
