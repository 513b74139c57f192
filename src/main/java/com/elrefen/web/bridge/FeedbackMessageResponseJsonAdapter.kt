/*
 * Reads and writes FeedbackMessageResponse JSON, which has one optional action field, and skips
 * every other key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeedbackMessageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val actionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "action")

    public override fun fromJson(reader: JsonReader): FeedbackMessageResponse {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // options holds only "action", so index 0 is that key and -1 is anything else.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key is null, absent or skipped, action stays null. If the key
                    // repeats, the last value wins.
                    action = this.actionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return FeedbackMessageResponse(
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value: FeedbackMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The action name is always written, even when its value is null.
        writer.beginObject()
        writer.name("action")
        this.actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(FeedbackMessageResponse). The 45 is only the
     * builder's starting capacity.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("FeedbackMessageResponse")
        append(')')
    }
}
