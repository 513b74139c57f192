/*
 * Reads and writes GetTopazValuesResponseDTO with Moshi, telling an absent syncId apart from one
 * given as null. fromJson clears bit 0 of a mask when it reads syncId. If the bit is cleared, it
 * calls the primary constructor. Otherwise it calls the Kotlin defaults constructor through
 * reflection, so the declared default applies. That constructor is looked up lazily and cached in
 * constructorRef for later reads. toJson always writes syncId.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTopazValuesResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTopazValuesResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("syncId")

    private val syncIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "syncId")

    @Volatile
    private var constructorRef: Constructor<GetTopazValuesResponseDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetTopazValuesResponseDTO)"

    override fun fromJson(reader: JsonReader): GetTopazValuesResponseDTO {
        var syncId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    syncId = syncIdAdapter.fromJson(reader)
                    // Marks the parameter as present so its default isn't applied.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"syncId":null} gives mask -2 and this branch passes null directly,
        // while input {} keeps mask -1 and falls through to the defaults constructor.
        if (mask0 == -2) {
            return GetTopazValuesResponseDTO(
                    syncId = syncId
            )
        }
        // Absent parameters go through the synthetic defaults constructor.
        val localConstructor: Constructor<GetTopazValuesResponseDTO> = this.constructorRef
                ?: GetTopazValuesResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to give the defaults
        // constructor a distinct signature.
        return localConstructor.newInstance(syncId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetTopazValuesResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("syncId")
        syncIdAdapter.toJson(writer, value_.syncId)
        writer.endObject()
    }
}
