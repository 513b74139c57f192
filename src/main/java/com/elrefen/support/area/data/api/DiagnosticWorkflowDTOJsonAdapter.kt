/*
 * Converts DiagnosticWorkflowDTO to and from a JSON object with one ticketingContext string list,
 * and hands the list itself to an adapter obtained from Moshi. Reading fails unless that key is
 * present with a non-null value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DiagnosticWorkflowDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiagnosticWorkflowDTO>() {

    /**
     * For ticketingContext, selectName returns its index here, 0; it returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticketingContext")

    private val ticketingContextAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ticketingContext")

    override fun fromJson(reader: JsonReader): DiagnosticWorkflowDTO {
        reader.beginObject()
        var ticketingContext: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at this point, naming the property and the reader's
                // path.
                0 -> ticketingContext = ticketingContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketingContext", "ticketingContext", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves the local null and throws here; if the key repeats, the last value
        // wins.
        return DiagnosticWorkflowDTO(
            ticketingContext = ticketingContext ?: throw Util.missingProperty("ticketingContext", "ticketingContext", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiagnosticWorkflowDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketingContext")
        ticketingContextAdapter.toJson(writer, value.ticketingContext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DiagnosticWorkflowDTO)"
}
