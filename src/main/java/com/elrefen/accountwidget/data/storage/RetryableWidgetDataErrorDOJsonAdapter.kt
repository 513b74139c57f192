/*
 * Reads and writes RetryableWidgetDataErrorDO as a JSON object carrying no data. Reading skips
 * every key and returns a new instance whose type comes from its constructor, and writing always
 * emits {}. The Moshi instance is not used.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RetryableWidgetDataErrorDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetryableWidgetDataErrorDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RetryableWidgetDataErrorDO {
        reader.beginObject()
        while (reader.hasNext()) {
            // With an empty option list, selectName yields -1 for every key without consuming it,
            // so skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RetryableWidgetDataErrorDO()
    }

    override fun toJson(writer: JsonWriter, value_: RetryableWidgetDataErrorDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("RetryableWidgetDataErrorDO").append(')')
        }
    }
}
