/*
 * Converts GetLoyaltySubscriptionFlowApiRequest to and from a one-key JSON object with Moshi,
 * using a String adapter for the id.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class GetLoyaltySubscriptionFlowApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLoyaltySubscriptionFlowApiRequest>() {
    /**
     * Only id is known: selectName gives 0 for it and -1 for every other key, and such a key is
     * then skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Example: {"id":"a","x":1} yields a request with id a. {} throws from missingProperty after
     * endObject, and {"id":null} throws at once from unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): GetLoyaltySubscriptionFlowApiRequest {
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
        return GetLoyaltySubscriptionFlowApiRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Unlike the DTO adapters, this one closes the object itself with writer.endObject after the
     * single id field. A null request throws.
     */
    override fun toJson(writer: JsonWriter, value: GetLoyaltySubscriptionFlowApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 58 equals the label's length: 21 for the prefix with its parenthesis, 36 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(
            58,
            "GeneratedJsonAdapter(GetLoyaltySubscriptionFlowApiRequest)"
        )
}
