/*
 * Converts GetPdfUrlForItemApiRequest to and from a JSON object holding just a required, non-null
 * id String.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class GetPdfUrlForItemApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPdfUrlForItemApiRequest>() {
    /**
     * selectName returns 0 for id and -1 for any other key, and unknown keys are skipped together
     * with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A repeated id keeps its last value. An absent id throws missingProperty once the object is
     * closed, and a null id throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): GetPdfUrlForItemApiRequest {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPdfUrlForItemApiRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes the single id pair and closes the object itself. A null request throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetPdfUrlForItemApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 48 is the label's length: 21 for the prefix with its parenthesis, 26 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(
            48,
            "GeneratedJsonAdapter(GetPdfUrlForItemApiRequest)"
        )
}
