/*
 * Streams VoucherSubscriptionFlowFieldsDO to and from a flat JSON object with three string keys.
 * fromJson collects each value into a nullable local while walking the object, then builds the
 * record after endObject, so key order in the input does not matter. toJson writes the same three
 * keys back in a fixed order.
 */
package com.elrefen.loyalty.subscriptionflow.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherSubscriptionFlowFieldsDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherSubscriptionFlowFieldsDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "surname", "identityDocument"
    )
    /**
     * One String adapter serves all three fields, since none of them carries a qualifier
     * annotation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )
    override fun toString(): String = "GeneratedJsonAdapter(VoucherSubscriptionFlowFieldsDO)"

    override fun fromJson(reader: JsonReader): VoucherSubscriptionFlowFieldsDO? {
        var name: String? = null
        var surname: String? = null
        var identityDocument: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is name, 1 is surname and 2 is identityDocument.
            // A result of -1 means an unknown key, which is skipped whole; for example, in
            // {"name":"A","extra":1,...} the extra key is dropped without error.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                1 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surname", "surname", reader
                )

                2 -> identityDocument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "identityDocument", "identityDocument", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty naming that key. A record without
        // identityDocument therefore fails to parse rather than getting a default value.
        return VoucherSubscriptionFlowFieldsDO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
            identityDocument = identityDocument ?: throw Util.missingProperty(
                "identityDocument", "identityDocument", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: VoucherSubscriptionFlowFieldsDO?) {
        // Null records throw here; wrap this adapter with nullSafe() to emit a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.name("identityDocument")
        stringAdapter.toJson(writer, value.identityDocument)
        writer.endObject()
    }
}
