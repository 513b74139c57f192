/*
 * Reads and writes GetExtraChargesWidgetRequest as a JSON object holding one required key,
 * extraChargesRequest, whose WidgetRequest value goes through an adapter from Moshi. fromJson
 * scans the whole object, skipping unknown keys, and then builds the request. toJson writes just
 * that key between the object braces.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExtraChargesWidgetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetExtraChargesWidgetRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("extraChargesRequest")

    private val widgetRequestAdapter: JsonAdapter<WidgetRequest> = moshi.adapter(WidgetRequest::class.java, emptySet(), "extraChargesRequest")

    override fun fromJson(reader: JsonReader): GetExtraChargesWidgetRequest {
        var extraChargesRequest: WidgetRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extraChargesRequest = widgetRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraChargesRequest", "extraChargesRequest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing extraChargesRequest is reported only after endObject, so an input such as
        // {"other":1} is read to its closing brace before missingProperty throws.
        reader.endObject()

        return GetExtraChargesWidgetRequest(
            extraChargesRequest = extraChargesRequest ?: throw Util.missingProperty("extraChargesRequest", "extraChargesRequest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetExtraChargesWidgetRequest?) {
        if (value == null) {
            // Writing null is rejected here rather than emitted as a JSON null. Wrap the adapter
            // with nullSafe() wherever the value may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extraChargesRequest")
        widgetRequestAdapter.toJson(writer, value.extraChargesRequest)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 50) {
            append("GeneratedJsonAdapter(")
            append("GetExtraChargesWidgetRequest")
            append(')')
        }
    }
}
