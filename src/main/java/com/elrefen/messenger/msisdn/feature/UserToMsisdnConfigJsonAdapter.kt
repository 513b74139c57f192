/*
 * Reads and writes UserToMsisdnConfig as a JSON object with one boolean, "enabled". fromJson walks
 * the object's names and clears a bit in a mask for each property it reads. If every property was
 * read, it builds the config directly; otherwise it calls the class's synthetic default-argument
 * constructor, looked up by reflection once and cached, so the Kotlin default fills the gap.
 * toJson writes the field on every call.
 */
package com.elrefen.messenger.msisdn.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserToMsisdnConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserToMsisdnConfig>() {
    /**
     * selectName returns 0 for "enabled" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<UserToMsisdnConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UserToMsisdnConfig"})"

    override fun fromJson(reader: JsonReader): UserToMsisdnConfig {
        var isEnabled: Boolean = false
        // Bit 0 is cleared once "enabled" has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                    // Clearing bit 0 turns -1 into -2, the value the check after the loop looks
                    // for.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"enabled":true} the mask is -2, so the constructor is called directly; for {} it
        // stays -1 and the reflective path runs.
        if (mask0 == -2) {
            return UserToMsisdnConfig(
                isEnabled = isEnabled
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<UserToMsisdnConfig> = this.constructorRef
            ?: UserToMsisdnConfig::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A set bit 0 in the mask tells the synthetic constructor to ignore the passed isEnabled
        // and use the default false.
        return localConstructor.newInstance(isEnabled, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserToMsisdnConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }
}
