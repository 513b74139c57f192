/*
 * Converts RequestHandoverRequest to and from a JSON object that holds only userMessages; the
 * fixed base fields are neither read nor written here.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class RequestHandoverRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequestHandoverRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userMessages")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "userMessages")

    override fun fromJson(reader: JsonReader): RequestHandoverRequest? {
        var userMessages: List<String>? = null
        reader.beginObject()
        // Keys other than userMessages are skipped, name and value together, so the reader stays
        // aligned on the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userMessages = listOfStringAdapter.fromJson(reader)
                    // An explicit null throws at once, naming the key and the reader path.
                    if (userMessages == null) {
                        throw Util.unexpectedNull("userMessages", "userMessages", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only after the whole object has been consumed, and a repeated key
        // keeps the last list read.
        return RequestHandoverRequest(
            userMessages = userMessages ?: throw Util.missingProperty("userMessages", "userMessages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestHandoverRequest?) {
        // A null request fails here; an empty list is written as an empty array.
        Objects.requireNonNull<RequestHandoverRequest>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userMessages")
        listOfStringAdapter.toJson(writer, value!!.userMessages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestHandoverRequest)"

}
