/*
 * Converts SyncDiffRequest to and from a JSON object with an integer syncId and a hashes array.
 * fromJson reads the keys in any order, skips unknown keys and requires both keys before it builds
 * the request. toJson writes syncId first and then the array. Each array element goes through
 * Moshi's adapter for HashContactDTO.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.HashContactDTO

internal class SyncDiffRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncDiffRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("syncId", "hashes")
    private val syncIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "syncId")
    /**
     * MutableList::class.java is java.util.List, so Moshi resolves its collection adapter for
     * List<HashContactDTO>; an empty array gives an empty list and passes, while a null array
     * fails in fromJson.
     */
    private val hashesAdapter: JsonAdapter<List<HashContactDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HashContactDTO::class.java
            ), emptySet(), "hashes"
        )

    override fun fromJson(reader: JsonReader): SyncDiffRequest {
        var syncId: Int? = null
        var hashes: List<HashContactDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> syncId = this.syncIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "syncId",
                    "syncId",
                    reader
                )

                // A JSON null for hashes throws here, whereas [] is accepted.
                1 -> hashes = this.hashesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hashes",
                    "hashes",
                    reader
                )

                -1 -> {
                    // The unknown name is still unread after selectName returns -1, so it is
                    // skipped along with its value, including any nested array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; {"syncId":3} throws missingProperty for hashes.
        return SyncDiffRequest(
            syncId = syncId ?: throw Util.missingProperty("syncId", "syncId", reader),
            hashes = hashes ?: throw Util.missingProperty("hashes", "hashes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncDiffRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("syncId")
        this.syncIdAdapter.toJson(writer, value_.syncId)
        writer.name("hashes")
        this.hashesAdapter.toJson(writer, value_.hashes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncDiffRequest)"
}
