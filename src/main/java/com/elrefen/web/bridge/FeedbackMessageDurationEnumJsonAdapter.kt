/*
 * Converts FeedbackMessageDuration to and from its JSON string label, which must match a
 * constant's label exactly.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

public class FeedbackMessageDurationEnumJsonAdapter : JsonAdapter<FeedbackMessageDuration>() {
    @FromJson
    override fun fromJson(reader: JsonReader): FeedbackMessageDuration? {
        // Unknown labels and read failures map to null.
        try {
            val label = reader.nextString()
            // This is a linear, case-sensitive scan, so "PERSISTENT" returns PERSISTENT while
            // "persistent" or any other label falls through to null.
            for (duration in FeedbackMessageDuration.values()) {
                if (duration.label == label) {
                    return duration
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: FeedbackMessageDuration?) {
        if (value != null) {
            // toString yields the label, so a written value reads back as the same constant.
            writer.value(value.toString())
        } else {
            writer.nullValue()
        }
    }
}
