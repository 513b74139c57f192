/*
 * Converts CollisionAppsDO to and from a JSON object with Moshi, delegating each field to an
 * adapter obtained from the Moshi instance at construction. fromJson collects fields into nullable
 * locals and builds the object only after the closing brace, so key order in the JSON does not
 * matter and unknown keys are skipped. toJson writes both fields in a fixed order.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollisionAppsDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollisionAppsDO>() {
    /**
     * selectName returns indexes into this table: 0 for appPackageName, 1 for
     * interceptableNumbers, -1 for any other name, so reordering it means changing the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appPackageName", "interceptableNumbers")

    private val appPackageNameAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "appPackageName")

    /**
     * The parameterized List<String> type makes Moshi decode each list element as a string.
     */
    private val interceptableNumbersAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "interceptableNumbers")

    override fun fromJson(reader: JsonReader): CollisionAppsDO {
        var appPackageName: String? = null
        var interceptableNumbers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that never appears is caught only
                // after the loop; a duplicate key simply overwrites the earlier value.
                0 -> appPackageName = appPackageNameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("appPackageName", "appPackageName", reader)
                1 -> interceptableNumbers = interceptableNumbersAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("interceptableNumbers", "interceptableNumbers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws, for example {"appPackageName":"x"} alone fails on
        // interceptableNumbers.
        return CollisionAppsDO(
            appPackageName = appPackageName ?: throw Util.missingProperty("appPackageName",
                "appPackageName", reader),
            interceptableNumbers = interceptableNumbers ?: throw
                Util.missingProperty("interceptableNumbers", "interceptableNumbers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollisionAppsDO?) {
        // Null values are rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPackageName")
        appPackageNameAdapter.toJson(writer, value_.appPackageName)
        writer.name("interceptableNumbers")
        interceptableNumbersAdapter.toJson(writer, value_.interceptableNumbers)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CollisionAppsDO").append(')')
    }
}
