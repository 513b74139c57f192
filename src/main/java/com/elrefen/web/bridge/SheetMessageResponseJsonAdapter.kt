/*
 * Converts SheetMessageResponse to and from a JSON object with "action" and "result" keys, handing
 * each value to an adapter that the Moshi instance supplies at construction. fromJson accepts the
 * keys in any order and skips unknown ones. It builds the object only after the closing brace, so
 * a key that is absent or null fails with an error naming it. toJson writes both keys in fixed
 * order and refuses a null value instead of emitting JSON null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SheetMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetMessageResponse>() {
    /**
     * The order here sets the indices returned by selectName: "action" is 0 and "result" is 1,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "result")

    private val actionAdapter: JsonAdapter<SheetMessageResponse.SheetResponseAction> =
        moshi.adapter<SheetMessageResponse.SheetResponseAction>(SheetMessageResponse.SheetResponseAction::class.java, emptySet(), "action")

    /**
     * The List type is built with Types.newParameterizedType so Moshi can find the adapter for
     * SheetResponseResult elements.
     */
    private val resultAdapter: JsonAdapter<List<SheetMessageResponse.SheetResponseResult>> =
        moshi.adapter<List<SheetMessageResponse.SheetResponseResult>>(Types.newParameterizedType(List::class.java, SheetMessageResponse.SheetResponseResult::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): SheetMessageResponse {
        var action: SheetMessageResponse.SheetResponseAction? = null
        var result: List<SheetMessageResponse.SheetResponseResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws here at once rather than
                // being treated as missing.
                0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key assignment overwrites the last, so a repeated key keeps its final value; a key
        // never seen throws missingProperty here.
        return SheetMessageResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SheetMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SheetMessageResponse").append(')')
    }
}
