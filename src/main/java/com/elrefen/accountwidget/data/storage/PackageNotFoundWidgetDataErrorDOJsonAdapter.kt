/*
 * Reads and writes PackageNotFoundWidgetDataErrorDO as a JSON object that carries no data. Reading
 * skips every key and builds a new instance, so its type value comes from its constructor and
 * never from the input. Writing always emits {}. The Moshi instance passed in is not used.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PackageNotFoundWidgetDataErrorDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageNotFoundWidgetDataErrorDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): PackageNotFoundWidgetDataErrorDO {
        reader.beginObject()
        while (reader.hasNext()) {
            // The option list is empty, so selectName returns -1 for every key and leaves the name
            // unread; skipName and then skipValue drop the whole pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PackageNotFoundWidgetDataErrorDO()
    }

    override fun toJson(writer: JsonWriter, value_: PackageNotFoundWidgetDataErrorDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact length of the result: 21 for the prefix, 32 for the class name and 1 for
        // the bracket.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("PackageNotFoundWidgetDataErrorDO").append(')')
        }
    }
}
