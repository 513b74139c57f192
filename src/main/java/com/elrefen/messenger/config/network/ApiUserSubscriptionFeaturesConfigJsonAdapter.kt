/*
 * Reads and writes ApiUserSubscriptionFeaturesConfig as a JSON object through Moshi. fromJson
 * matches each key against options, decodes values with one shared Boolean adapter and records
 * which keys appeared in a bit mask. The mask chooses between the plain constructor and a
 * reflective defaults constructor cached in constructorRef. toJson always writes both keys in a
 * fixed order.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserSubscriptionFeaturesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUserSubscriptionFeaturesConfig>() {

    /**
     * Order matters: selectName returns 0 for isSubscriptionAdmin and 1 for
     * isSubscriptionPriority, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSubscriptionAdmin",
        "isSubscriptionPriority")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSubscriptionAdmin")

    @Volatile
    private var constructorRef: Constructor<ApiUserSubscriptionFeaturesConfig>? = null

    override fun fromJson(reader: JsonReader): ApiUserSubscriptionFeaturesConfig {
        var isSubscriptionAdmin: Boolean = false
        var isSubscriptionPriority: Boolean = false
        // All bits set means every field still takes its default; each key seen clears its bit, so
        // both present gives -1 and ~1 and ~2 = -4.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to false; a repeated key
                    // overwrites the earlier value.
                    isSubscriptionAdmin = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSubscriptionAdmin", "isSubscriptionAdmin", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isSubscriptionPriority = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSubscriptionPriority", "isSubscriptionPriority", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All fields were present, so the defaults constructor is not needed
        if (mask0 == -4) {
            return ApiUserSubscriptionFeaturesConfig(
                isSubscriptionAdmin = isSubscriptionAdmin,
                isSubscriptionPriority = isSubscriptionPriority
            )
        } else {
            // For {"isSubscriptionAdmin":true}, mask0 is -2, so bit 1 stays set and the defaults
            // constructor gives isSubscriptionPriority false.
            val localConstructor: Constructor<ApiUserSubscriptionFeaturesConfig> =
                this.constructorRef ?: ApiUserSubscriptionFeaturesConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isSubscriptionAdmin,
                isSubscriptionPriority, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiUserSubscriptionFeaturesConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isSubscriptionAdmin")
        booleanAdapter.toJson(writer, value_.isSubscriptionAdmin)
        writer.name("isSubscriptionPriority")
        booleanAdapter.toJson(writer, value_.isSubscriptionPriority)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiUserSubscriptionFeaturesConfig"})"
}
