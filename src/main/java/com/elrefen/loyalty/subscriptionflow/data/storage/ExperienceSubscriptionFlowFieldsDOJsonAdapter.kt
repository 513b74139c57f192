/*
 * Converts ExperienceSubscriptionFlowFieldsDO to and from a JSON object with a single phone key.
 * It streams through the reader and delegates the string value to Moshi's String adapter.
 */
package com.elrefen.loyalty.subscriptionflow.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperienceSubscriptionFlowFieldsDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperienceSubscriptionFlowFieldsDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone"
    )
    private val phoneAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "phone"
    )
    override fun toString(): String = "GeneratedJsonAdapter(ExperienceSubscriptionFlowFieldsDO)"

    override fun fromJson(reader: JsonReader): ExperienceSubscriptionFlowFieldsDO? {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option 0 is phone. Any other key returns -1, and its name and value are both
            // discarded, so extra stored keys are tolerated.
            when (reader.selectName(options)) {
                0 -> phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone", "phone", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parsing fails with a JsonDataException if phone never appeared. An explicit null for
        // phone has already failed inside the loop.
        return ExperienceSubscriptionFlowFieldsDO(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExperienceSubscriptionFlowFieldsDO?) {
        // Call nullSafe() on this adapter to write a null record instead of throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
