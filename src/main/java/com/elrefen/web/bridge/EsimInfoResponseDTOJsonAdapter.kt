/*
 * Reads and writes EsimInfoResponseDTO, where "supportsEsim" is a required boolean and "eid" is a
 * nullable string. fromJson accepts the keys in any order and skips unknown ones. A missing or
 * null supportsEsim fails, while a missing or null eid simply leaves it null. toJson writes both
 * fields.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EsimInfoResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EsimInfoResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("supportsEsim", "eid")

    private val supportsEsimAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "supportsEsim")

    /**
     * Nullable adapter, so a JSON null for eid is accepted.
     */
    private val eidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eid")

    override fun toString(): String = "GeneratedJsonAdapter(EsimInfoResponseDTO)"

    override fun fromJson(reader: JsonReader): EsimInfoResponseDTO {
        var supportsEsim: Boolean? = null
        var eid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is rejected here because supportsEsim is a non-nullable Boolean in the DTO.
                0 -> supportsEsim = supportsEsimAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsEsim",
                        "supportsEsim", reader)
                1 -> eid = eidAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"supportsEsim":true} yields supportsEsim true and eid null. eid has no
        // default, so no mask or synthetic constructor is involved.
        return EsimInfoResponseDTO(
                supportsEsim = supportsEsim ?: throw Util.missingProperty("supportsEsim", "supportsEsim", reader),
                eid = eid
        )
    }

    override fun toJson(writer: JsonWriter, `value`: EsimInfoResponseDTO?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportsEsim")
        supportsEsimAdapter.toJson(writer, `value`.supportsEsim)
        writer.name("eid")
        eidAdapter.toJson(writer, `value`.eid)
        writer.endObject()
    }
}
