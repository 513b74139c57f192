/*
 * Reads and writes GetCountersAndBalanceWidgetRequest as a JSON object whose single key,
 * headerRequest, holds a WidgetRequest handled by an adapter from Moshi. Only that key is written,
 * so the service, version, method and response class passed to RequestModel never appear in the
 * output. When parsing, those values come from the constructor.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCountersAndBalanceWidgetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCountersAndBalanceWidgetRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("headerRequest")

    private val widgetRequestAdapter: JsonAdapter<WidgetRequest> = moshi.adapter(WidgetRequest::class.java, emptySet(), "headerRequest")

    override fun fromJson(reader: JsonReader): GetCountersAndBalanceWidgetRequest {
        var headerRequest: WidgetRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // headerRequest is required, and a JSON null throws here. Any other key is matched
                // as -1 and skipped.
                0 -> headerRequest = widgetRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerRequest", "headerRequest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetCountersAndBalanceWidgetRequest(
            headerRequest = headerRequest ?: throw Util.missingProperty("headerRequest", "headerRequest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCountersAndBalanceWidgetRequest?) {
        // Null is refused outright. Callers with a value that may be null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerRequest")
        widgetRequestAdapter.toJson(writer, value.headerRequest)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 56) {
            append("GeneratedJsonAdapter(")
            append("GetCountersAndBalanceWidgetRequest")
            append(')')
        }
    }
}
