/*
 * Reads and writes SubscriptionChangedWidgetDataErrorDO as a JSON object with no fields. Every
 * incoming key is skipped, and the new instance gets its type from its constructor rather than
 * from the JSON. Writing always produces {}. The Moshi argument is not used.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionChangedWidgetDataErrorDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionChangedWidgetDataErrorDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SubscriptionChangedWidgetDataErrorDO {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionChangedWidgetDataErrorDO()
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionChangedWidgetDataErrorDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1 for
        // the bracket.
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("SubscriptionChangedWidgetDataErrorDO").append(')')
        }
    }
}
