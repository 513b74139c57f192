/*
 * Converts ApiAssistantConfig to and from JSON with Moshi, using a boolean adapter for its single
 * field. fromJson scans the object's keys, records in an int bitmask whether isEnabled was seen,
 * then builds the instance. It uses the plain constructor when the key was present and otherwise
 * the Kotlin default-argument constructor, found by reflection and cached. toJson always writes
 * the isEnabled key.
 */
package com.elrefen.aura.sdk.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.BooleanFieldWriter
import unnamed.StringBuilders

class ApiAssistantConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAssistantConfig>() {

    private val options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    /**
     * Filled on the first call that needs default arguments and reused later; concurrent first
     * calls may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAssistantConfig>? = null

    override fun fromJson(reader: JsonReader): ApiAssistantConfig {
        // All bits set; bit 0 is cleared once isEnabled is read, and a still-set bit tells the
        // default constructor to use that parameter's default.
        var mask = -0x1
        var enabled = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for isEnabled throws rather than falling back to the default.
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Keys other than isEnabled are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x2 is -1 with only bit 0 cleared, meaning isEnabled was present, so no defaults are
        // needed.
        if (mask == -0x2) {
            return ApiAssistantConfig(enabled)
        }

        // The looked-up signature matches the boolean parameter, an int mask and the Moshi marker.
        val constructor = constructorRef ?: ApiAssistantConfig::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For example, {} leaves the mask at -1, so isEnabled takes its default of false.
        return constructor.newInstance(enabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiAssistantConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        BooleanFieldWriter.write(value_.isEnabled, booleanAdapter, writer)
        writer.endObject()
    }

    override fun toString(): String = StringBuilders.concatWithCapacity(40, "GeneratedJsonAdapter(ApiAssistantConfig)")
}
