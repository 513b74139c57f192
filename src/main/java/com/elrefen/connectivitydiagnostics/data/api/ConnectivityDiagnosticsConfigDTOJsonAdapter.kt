/*
 * Converts ConnectivityDiagnosticsConfigDTO to and from a JSON object. Only isEnabled is required:
 * fromJson throws if it is null or missing, while checks and apnSms stay null when they are absent
 * or explicitly null. Unknown keys are skipped. toJson writes isEnabled, checks and apnSms in that
 * order, and hands the boolean value and the name that follows it to BooleanJsonWriter.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.BooleanJsonWriter

class ConnectivityDiagnosticsConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectivityDiagnosticsConfigDTO>() {

    /**
     * Indices 0, 1 and 2 select the isEnabled, checks and apnSms branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "checks", "apnSms")

    /**
     * The primitive boolean type is requested, so the value maps to a plain JSON true or false.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isEnabled"
    )

    /**
     * A parameterized List<String> type is built so Moshi keeps the element type despite erasure.
     */
    val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "checks"
    )

    val apnSmsDTOAdapter: JsonAdapter<ApnSmsDTO?> = moshi.adapter(
        ApnSmsDTO::class.java,
        emptySet(),
        "apnSms"
    )

    override fun fromJson(reader: JsonReader): ConnectivityDiagnosticsConfigDTO {
        var isEnabled: Boolean? = null
        var checks: List<String>? = null
        var apnSms: ApnSmsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEnabled",
                    "isEnabled",
                    reader
                )
                // There is no null check here, so a JSON null or an absent key leaves checks as
                // null.
                1 -> checks = listAdapter.fromJson(reader)
                2 -> apnSms = apnSmsDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"checks":[]}, which has no isEnabled, throws here as a missing property.
        return ConnectivityDiagnosticsConfigDTO(
            isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            checks,
            apnSms
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectivityDiagnosticsConfigDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        // Writes the flag, then the next property name
        BooleanJsonWriter.writeValueAndName(value_.isEnabled, booleanAdapter, writer, "checks")
        // There is no name call before this line because "checks" has already been written. Adding
        // one would write the name twice.
        listAdapter.toJson(writer, value_.checks)
        writer.name("apnSms")
        apnSmsDTOAdapter.toJson(writer, value_.apnSms)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ConnectivityDiagnosticsConfigDTO").append(')')
    }
}
