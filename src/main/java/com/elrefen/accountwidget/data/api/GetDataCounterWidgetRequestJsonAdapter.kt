/*
 * Converts GetDataCounterWidgetRequest to and from a JSON object with the single required key
 * dataCounterRequest, passing its WidgetRequest value to an adapter from the Moshi instance.
 * Parsing skips unknown keys and keeps the last dataCounterRequest if the key repeats. Writing
 * emits only that key.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDataCounterWidgetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetDataCounterWidgetRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataCounterRequest")

    private val widgetRequestAdapter: JsonAdapter<WidgetRequest> = moshi.adapter(WidgetRequest::class.java, emptySet(), "dataCounterRequest")

    override fun fromJson(reader: JsonReader): GetDataCounterWidgetRequest {
        var dataCounterRequest: WidgetRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataCounterRequest = widgetRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataCounterRequest", "dataCounterRequest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The instance built here takes its RequestModel settings from the class constructor, so
        // nothing in the input JSON can change the service, version or method.
        return GetDataCounterWidgetRequest(
            dataCounterRequest = dataCounterRequest ?: throw Util.missingProperty("dataCounterRequest", "dataCounterRequest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetDataCounterWidgetRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataCounterRequest")
        widgetRequestAdapter.toJson(writer, value.dataCounterRequest)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 matches the result exactly: 21 prefix characters, 27 for
        // GetDataCounterWidgetRequest and one closing parenthesis.
        return buildString(capacity = 49) {
            append("GeneratedJsonAdapter(")
            append("GetDataCounterWidgetRequest")
            append(')')
        }
    }
}
