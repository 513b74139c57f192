/*
 * Converts SheetMessageResponse.SheetResponseResult to and from a JSON object with "id" and
 * "selectedIds" keys, using adapters taken from Moshi at construction. fromJson reads the keys in
 * any order and skips unknown names. It requires both keys to be present and non-null before it
 * builds the result. toJson always writes both keys and rejects a null value.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SheetMessageResponse_SheetResponseResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetMessageResponse.SheetResponseResult>() {
    /**
     * selectName returns 0 for "id" and 1 for "selectedIds", which the when branches below rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "selectedIds")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The JSON array is read into a Set, so duplicate strings in it become a single entry.
     */
    private val selectedIdsAdapter: JsonAdapter<Set<String>> =
        moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "selectedIds")

    override fun fromJson(reader: JsonReader): SheetMessageResponse.SheetResponseResult {
        var id: String? = null
        var selectedIds: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null array throws immediately; an empty array is accepted and gives
                // an empty set.
                1 -> selectedIds = selectedIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedIds", "selectedIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been consumed.
        return SheetMessageResponse.SheetResponseResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selectedIds = selectedIds ?: throw Util.missingProperty("selectedIds", "selectedIds",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SheetMessageResponse.SheetResponseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("selectedIds")
        selectedIdsAdapter.toJson(writer, value_.selectedIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("SheetMessageResponse.SheetResponseResult")
            .append(')')
    }
}
