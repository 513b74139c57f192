/*
 * Converts NativeEventResponse to and from a JSON object with a single "action" key, mapped to
 * NativeEventResponseAction by its @Json names, so DEFAULT is written as "default". An absent or
 * null action stays null and extra keys are skipped. toJson throws for a null response unless
 * nullSafe() wraps the adapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NativeEventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NativeEventResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val nativeEventResponseActionAdapter:
            JsonAdapter<NativeEventResponseAction?> =
        moshi.adapter(NativeEventResponseAction::class.java, emptySet(), "action")

    public override fun fromJson(reader: JsonReader): NativeEventResponse {
        var action: NativeEventResponseAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "default" is the only accepted string, and any other action string throws in the
                // enum adapter.
                0 -> action = nativeEventResponseActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several "action" keys appear, the last one read wins.
        return NativeEventResponse(
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value: NativeEventResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        // A null action goes through nullValue, which omits the key unless the writer serializes
        // nulls.
        nativeEventResponseActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the length of the appended text.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NativeEventResponse)")
    }
}
