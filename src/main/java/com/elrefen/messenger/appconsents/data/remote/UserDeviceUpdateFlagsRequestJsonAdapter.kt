/*
 * Reads and writes UserDeviceUpdateFlagsRequest as a JSON object with a single required flags map.
 * fromJson walks the object's names, hands the flags value to a map adapter built from the Moshi
 * instance, and skips every other key. toJson writes that one key back through the same adapter.
 */
package com.elrefen.messenger.appconsents.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class UserDeviceUpdateFlagsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDeviceUpdateFlagsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flags")

    /**
     * Looked up once per adapter instance. Boolean is boxed because generic type arguments need
     * the object type, and "flags" labels error messages.
     */
    private val flagsAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(),
        "flags",
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserDeviceUpdateFlagsRequest)".let {
        val capacity = it.length
        ClientEventSerializer.concatWithCapacity(capacity, it)
    }

    override fun fromJson(reader: JsonReader): UserDeviceUpdateFlagsRequest {
        var flags: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a repeated flags key simply overwrites
                // the earlier map.
                0 -> flags = flagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flags",
                    "flags",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no flags key, e.g. {}, reaches this point with flags still null and throws.
        return UserDeviceUpdateFlagsRequest(
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDeviceUpdateFlagsRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("flags")
        flagsAdapter.toJson(writer, value_.flags)
        writer.endObject()
    }
}
