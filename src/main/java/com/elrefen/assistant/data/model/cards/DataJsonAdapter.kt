/*
 * Converts Data to and from a JSON object with the keys locatedUnit and value, using delegate
 * adapters that Moshi supplies when this adapter is built. fromJson gathers matched fields into
 * locals while scanning, then checks the required one and builds Data after endObject. toJson
 * writes both keys in a fixed order.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locatedUnit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locatedUnit")

    /**
     * Boxed Float type, matching the nullable value field, so a JSON null can come back as null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Data {
        var locatedUnit: String? = null
        var value: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (locatedUnit 0, value 1), or -1 for
            // any other key.
            when (reader.selectName(options)) {
                0 -> locatedUnit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "locatedUnit",
                        "locatedUnit",
                        reader
                    )

                1 -> value = floatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"value": 2.5}, locatedUnit is still null here, so missingProperty is thrown;
        // an absent value just stays null.
        return Data(
            locatedUnit = locatedUnit ?: throw Util.missingProperty(
                "locatedUnit",
                "locatedUnit",
                reader
            ),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locatedUnit")
        stringAdapter.toJson(writer, value_.locatedUnit)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
