/*
 * Reads and writes FailureDetailsDTO as a JSON object. failureReason is the only required field,
 * and the other three are optional strings. fromJson gathers fields in any order, skips unknown
 * names, and throws only when failureReason is missing or null. toJson always writes all four
 * names in a fixed order, even when the optional ones are null.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FailureDetailsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FailureDetailsDTO>() {
    /**
     * Each name's position is its branch in fromJson, so 0 is the required field and 1 to 3 are
     * the optional ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "failureReason",
        "supportNumber",
        "actionUrl",
        "duplicatedTicketId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "failureReason")

    /**
     * All three optional fields share this one adapter. It is the same String type as
     * stringAdapter, and nullability comes only from how fromJson treats the result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "supportNumber")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FailureDetailsDTO").append(')') }

    override fun fromJson(reader: JsonReader): FailureDetailsDTO {
        var failureReason: String? = null
        var supportNumber: String? = null
        var actionUrl: String? = null
        var duplicatedTicketId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for failureReason throws unexpectedNull at once. The other fields
                // simply store null.
                0 -> failureReason = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("failureReason", "failureReason", reader)
                // For the optional fields, JSON null and an absent key both give null, so the two
                // cases cannot be told apart afterwards.
                1 -> supportNumber = nullableStringAdapter.fromJson(reader)
                2 -> actionUrl = nullableStringAdapter.fromJson(reader)
                3 -> duplicatedTicketId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"failureReason":"r","actionUrl":null,"extra":0} yields failureReason "r" with
        // the three optional fields null, and extra is skipped.
        return FailureDetailsDTO(
                failureReason = failureReason ?: throw Util.missingProperty("failureReason",
                        "failureReason", reader),
                supportNumber = supportNumber,
                actionUrl = actionUrl,
                duplicatedTicketId = duplicatedTicketId
        )
    }

    override fun toJson(writer: JsonWriter, value_: FailureDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("failureReason")
        stringAdapter.toJson(writer, value_.failureReason)
        // Null optional values go to the writer like any other value. Moshi omits them unless
        // serializeNulls is enabled.
        writer.name("supportNumber")
        nullableStringAdapter.toJson(writer, value_.supportNumber)
        writer.name("actionUrl")
        nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("duplicatedTicketId")
        nullableStringAdapter.toJson(writer, value_.duplicatedTicketId)
        writer.endObject()
    }
}
