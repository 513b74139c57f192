/*
 * Maps ExtraChargesResponseDTO to and from a JSON object with the keys msisdn, accountUrl and
 * extraCharges, where extraCharges is parsed by a nested ExtraChargesDTO adapter. All three fields
 * are required: a JSON null fails at its key, and a missing key fails once the object is closed.
 * toJson emits the keys in the same fixed order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraChargesResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraChargesResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "accountUrl", "extraCharges")

    /**
     * This single string adapter is reused for both msisdn and accountUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

    private val extraChargesDTOAdapter: JsonAdapter<ExtraChargesDTO> = moshi.adapter(ExtraChargesDTO::class.java, emptySet(), "extraCharges")

    override fun fromJson(reader: JsonReader): ExtraChargesResponseDTO {
        var msisdn: String? = null
        var accountUrl: String? = null
        var extraCharges: ExtraChargesDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch assigns on every occurrence of its key, so when a key repeats the last
            // value wins. A -1 from selectName means a key that is not listed, and both its name
            // and value are skipped.
            when (reader.selectName(options)) {
                0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                1 -> accountUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountUrl", "accountUrl", reader)
                2 -> extraCharges = extraChargesDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraCharges", "extraCharges", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each missingProperty call fires only for a key that was never seen, because a null that
        // was present was already rejected in the loop. For {"msisdn":"1"}, accountUrl is the
        // first elvis to fail.
        return ExtraChargesResponseDTO(
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
            extraCharges = extraCharges ?: throw Util.missingProperty("extraCharges", "extraCharges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraChargesResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)
        writer.name("accountUrl")
        stringAdapter.toJson(writer, value.accountUrl)
        writer.name("extraCharges")
        extraChargesDTOAdapter.toJson(writer, value.extraCharges)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 45) {
            append("GeneratedJsonAdapter(")
            append("ExtraChargesResponseDTO")
            append(')')
        }
    }
}
