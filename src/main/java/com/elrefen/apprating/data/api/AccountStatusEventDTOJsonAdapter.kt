/*
 * Reads and writes AccountStatusEventDTO as a JSON object with the keys accountStatus, timestamp
 * and reason. fromJson walks the object, matches each name against options and sends the value to
 * a field adapter. toJson writes all three keys in a fixed order.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountStatusEventDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusEventDTO>() {
    /**
     * selectName returns a key's position in this list, so this order must match the 0, 1 and 2
     * branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountStatus", "timestamp",
        "reason")

    private val accountStatusAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "accountStatus")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null instead of
     * failing as the primitive int adapter does.
     */
    private val timestampAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): AccountStatusEventDTO {
        var accountStatus: String? = null
        var timestamp: Int? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountStatus = accountStatusAdapter.fromJson(reader)
                1 -> timestamp = timestampAdapter.fromJson(reader)
                // reason is also a nullable string, so it reuses the accountStatus adapter; a
                // repeated key overwrites the earlier value.
                2 -> reason = accountStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountStatusEventDTO(
            accountStatus = accountStatus,
            timestamp = timestamp,
            reason = reason
            )
    }

    override fun toJson(writer: JsonWriter, value_: AccountStatusEventDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountStatus")
        accountStatusAdapter.toJson(writer, value_.accountStatus)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("reason")
        accountStatusAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AccountStatusEventDTO").append(')')
    }
}
