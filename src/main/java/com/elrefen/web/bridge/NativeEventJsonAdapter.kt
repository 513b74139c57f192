/*
 * Reads and writes NativeEvent as a JSON object with one "event" key. Moshi's enum adapter maps
 * that string to NativeEventType through the @Json names. A missing key or a JSON null gives a
 * null event, other keys are skipped, and toJson rejects a null NativeEvent.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NativeEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NativeEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event")

    private val eventAdapter: JsonAdapter<NativeEventType?> =
        moshi.adapter(NativeEventType::class.java, emptySet(), "event")

    public override fun fromJson(reader: JsonReader): NativeEvent {
        var event: NativeEventType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An event string that matches no @Json name, such as "foo", makes the enum
                // adapter throw instead of yielding null.
                0 -> event = eventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"other":1} the loop skips everything, so event stays null.
        return NativeEvent(
            event = event
        )
    }

    public override fun toJson(writer: JsonWriter, value: NativeEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the length of the appended text.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(NativeEvent)")
    }
}
