/*
 * Converts VendorResponse to and from a JSON object with one required "vendor" string. fromJson
 * skips unknown keys, throws unexpectedNull on a JSON null and throws missingProperty when the key
 * never appears. toJson writes the single key and rejects a null VendorResponse unless the adapter
 * is wrapped with nullSafe().
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VendorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VendorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vendor")

    private val vendorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vendor")

    public override fun fromJson(reader: JsonReader): VendorResponse {
        var vendor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With duplicate "vendor" keys the last value is kept, but a null in any of them
                // throws at once.
                0 -> vendor = vendorAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("vendor", "vendor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":2} vendor is still null here, so missingProperty throws.
        return VendorResponse(
            vendor = vendor ?: throw com.squareup.moshi.internal.Util.missingProperty("vendor",
                "vendor", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: VendorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vendor")
        vendorAdapter.toJson(writer, value.vendor)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the length of the appended text.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(VendorResponse)")
    }
}
