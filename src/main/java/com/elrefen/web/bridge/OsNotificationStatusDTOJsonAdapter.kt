/*
 * Converts OsNotificationStatusDTO to and from JSON with two optional keys, feature and params.
 * fromJson clears a mask bit for each key it meets, including one whose value is null. If both
 * keys were seen it calls the primary constructor. Otherwise it calls a reflective defaults
 * constructor, cached after first use, so absent keys take the class defaults. toJson always
 * writes both names.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OsNotificationStatusDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OsNotificationStatusDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feature", "params")

    /**
     * The adapter is typed as String?, so a JSON null for feature is accepted.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "feature")

    private val nullableOsNotificationStatusParamsDTOAdapter: JsonAdapter<OsNotificationStatusParamsDTO?> =
        moshi.adapter(OsNotificationStatusParamsDTO::class.java, emptySet(), "params")

    /**
     * Volatile so that a cached constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructor: Constructor<OsNotificationStatusDTO>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(OsNotificationStatusDTO)") }

    override fun fromJson(reader: JsonReader): OsNotificationStatusDTO {
        reader.beginObject()
        var feature: String? = null
        var params: OsNotificationStatusParamsDTO? = null
        // Bit 0 (1) stands for feature and bit 1 (2) for params; a set bit means the key was not
        // seen.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feature = stringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so {"feature":null} passes
                    // null on instead of taking the default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    params = nullableOsNotificationStatusParamsDTOAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were read, so the primary constructor can be used directly.
        if (mask == -4) {
            // -1 with bits 1 and 2 cleared gives -4, which is only reached when both keys
            // appeared.
            return OsNotificationStatusDTO(
                feature = feature,
                params = params
            )
        }
        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties.
        val localConstructor = this.constructor
            ?: OsNotificationStatusDTO::class.java.getDeclaredConstructor(
                String::class.java,
                OsNotificationStatusParamsDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
        // For example, {"feature":"x"} leaves the mask at -3, so bit 1 stays set and params takes
        // its default; for {} the mask is -1 and both take defaults.
        return localConstructor.newInstance(feature, params, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OsNotificationStatusDTO?) {
        // A null top-level value is rejected; nullSafe() is needed for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        stringAdapter.toJson(writer, value.feature)
        writer.name("params")
        nullableOsNotificationStatusParamsDTOAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
