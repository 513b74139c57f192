/*
 * Maps DataConnectionInfoResponse to and from a JSON object in which connectionType is required
 * and non-null, while the three mobile fields may be null or absent. fromJson sends each known
 * key's value through one of two String adapters by index and ignores other keys. It builds the
 * response once the object ends. toJson emits all four keys in declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataConnectionInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataConnectionInfoResponse>() {
    /**
     * Indices 0 to 3 follow this key order and pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectionType", "mobileConnectionType",
        "mobileCarrier", "mobileSignalStrength")
    private val connectionTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "connectionType")
    /**
     * Serves all three mobile fields, whose null results are stored without any check.
     */
    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mobileConnectionType")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DataConnectionInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataConnectionInfoResponse {
        var connectionType1: String? = null
        var mobileConnectionType: String? = null
        var mobileCarrier: String? = null
        var mobileSignalStrength: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A connectionType set to JSON null fails here immediately, while a missing
                    // key fails only when the response is built.
                    connectionType1 = connectionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType",
                    "connectionType", reader)
                }
                1 -> {
                    mobileConnectionType = optionalStringAdapter.fromJson(reader)
                }
                2 -> {
                    mobileCarrier = optionalStringAdapter.fromJson(reader)
                }
                3 -> {
                    mobileSignalStrength = optionalStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so the next
                    // hasNext sees the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent mobile keys stay null, so {"connectionType":"wifi"} yields three null mobile
        // fields.
        return DataConnectionInfoResponse(
            connectionType = connectionType1 ?: throw Util.missingProperty("connectionType", "connectionType",
            reader),
            mobileConnectionType = mobileConnectionType,
            mobileCarrier = mobileCarrier,
            mobileSignalStrength = mobileSignalStrength
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataConnectionInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectionType")
        connectionTypeAdapter.toJson(writer, value_.connectionType)
        writer.name("mobileConnectionType")
        // A null mobile value goes through writer.nullValue(), so whether the key appears depends
        // on the writer's serializeNulls setting.
        optionalStringAdapter.toJson(writer, value_.mobileConnectionType)
        writer.name("mobileCarrier")
        optionalStringAdapter.toJson(writer, value_.mobileCarrier)
        writer.name("mobileSignalStrength")
        optionalStringAdapter.toJson(writer, value_.mobileSignalStrength)
        writer.endObject()
    }
}
