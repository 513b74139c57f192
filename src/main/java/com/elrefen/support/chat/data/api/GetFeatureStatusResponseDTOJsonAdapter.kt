/*
 * Turns a JSON object into GetFeatureStatusResponseDTO and back. fromJson records in a bit mask
 * which of the three keys it saw. When all three are present it calls the primary constructor.
 * Otherwise it calls the defaults constructor, found by reflection and cached, so the class's own
 * defaults fill the gaps. toJson writes the three fields in a fixed order.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class GetFeatureStatusResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GetFeatureStatusResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "reason",
        "description")

    /**
     * Status goes through this adapter and is null-checked in fromJson, while reason uses
     * nullableStringAdapter and accepts null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    private val descriptionAdapter: JsonAdapter<DescriptionDTO?> = moshi.adapter(DescriptionDTO::class.java,
        emptySet(), "description")

    @Volatile
    private var cachedConstructor: Constructor<GetFeatureStatusResponseDTO>? = null

    override fun fromJson(reader: JsonReader): GetFeatureStatusResponseDTO? {
        reader.beginObject()
        // Every bit starts set, and each key that is read clears its own bit, so a bit still set
        // marks a field the constructor must default.
        var mask0 = -1
        var status: String? = null
        var reason: String? = null
        var description: DescriptionDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // An explicit JSON null for status is rejected, unlike a missing key, which
                    // falls back to the default.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and -2
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read.
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return GetFeatureStatusResponseDTO(
                status = status as String,
                reason = reason,
                description = description
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            var constructor = this.cachedConstructor
            if (constructor == null) {
                constructor = GetFeatureStatusResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    DescriptionDTO::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = constructor
            }
            // For example, reading only status gives mask0 -2, with bits 1 and 2 still set, so
            // reason and description take their null defaults. A missing status arrives here as
            // null and becomes an empty string.
            return constructor!!.newInstance(
                status,
                reason,
                description,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetFeatureStatusResponseDTO?) {
        Objects.requireNonNull<GetFeatureStatusResponseDTO>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value!!.status)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFeatureStatusResponseDTO)"

}
