/*
 * Moshi adapter that converts GetSecureSessionResponse.PhoneDTO to and from JSON, with two string
 * fields and three boolean fields. The strings accept JSON null, and flags record whether each key
 * was present. The JSON keys verified and mvno map to the properties isVerified and isMvno. A
 * missing key leaves the value of a freshly built PhoneDTO in place.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.login.network.GetSecureSessionResponse.PhoneDTO

class GetSecureSessionResponse_PhoneDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msisdn",
        "ndc",
        "isPrimary",
        "verified",
        "mvno"
    )

    /**
     * Shared by msisdn and ndc; fromJson stores whatever this adapter returns, so a JSON null
     * becomes null here instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msisdn")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrimary")

    override fun fromJson(reader: JsonReader): PhoneDTO {
        var msisdn: String? = null
        var ndc: String? = null
        var isPrimary: Boolean? = null
        var isVerified: Boolean? = null
        var isMvno: Boolean? = null
        // These flags separate an absent key from an explicit JSON null, which a null local alone
        // cannot show.
        var msisdnSet = false
        var ndcSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                    msisdnSet = true
                }
                1 -> {
                    ndc = stringAdapter.fromJson(reader)
                    ndcSet = true
                }
                2 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPrimary",
                    "isPrimary",
                    reader
                )
                // The error names both the property isVerified and the JSON key verified, so the
                // messages point to the field that failed.
                3 -> isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isVerified",
                    "verified",
                    reader
                )
                4 -> isMvno = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMvno",
                    "mvno",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = PhoneDTO()
        // For example, {"msisdn": null} sets msisdn to null, while {} leaves PhoneDTO's default
        // msisdn untouched.
        if (msisdnSet) {
            result.msisdn = msisdn
        }
        if (ndcSet) {
            result.ndc = ndc
        }
        // The booleans need no flag because a JSON null already threw above, so null here only
        // means the key was absent.
        result.isPrimary = isPrimary ?: result.isPrimary
        result.isVerified = isVerified ?: result.isVerified
        result.isMvno = isMvno ?: result.isMvno
        return result
    }

    override fun toJson(writer: JsonWriter, value: PhoneDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written, each string possibly as JSON null, under the same key names
        // that fromJson reads.
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)
        writer.name("ndc")
        stringAdapter.toJson(writer, value.ndc)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value.isPrimary)
        writer.name("verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("mvno")
        booleanAdapter.toJson(writer, value.isMvno)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(GetSecureSessionResponse.PhoneDTO)")
    }
}
