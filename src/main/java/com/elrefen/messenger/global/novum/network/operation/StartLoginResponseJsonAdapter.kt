/*
 * Reads and writes StartLoginResponse as JSON with Moshi, using one delegate adapter per field
 * type. fromJson builds the object through a constructor and then assigns sessionTokenValue and
 * retryLaterValue. toJson writes the same four keys in return.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO
import java.lang.reflect.Constructor

class StartLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartLoginResponse>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this key order, and the when branches in
     * fromJson rely on it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("nextStep", "config", "sessionToken", "retryLater")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextStep")
    val nullableConfigDTOAdapter: JsonAdapter<LegacyConfigDTO?> = moshi.adapter(LegacyConfigDTO::class.java, emptySet(),
            "config")
    /**
     * The boxed Integer type is used so that a JSON null can be read as null.
     */
    val nullableInt1Adapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "retryLaterValue")

    /**
     * Holds the reflective constructor once it has been looked up, and Volatile makes it visible
     * to other threads.
     */
    @Volatile
    var constructorRef: Constructor<StartLoginResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StartLoginResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StartLoginResponse? {
    var sessionTokenSet: Boolean = false
    var retryLaterValueSet: Boolean = false
    var nextStep: String? = null
    var config: LegacyConfigDTO? = null
    var sessionToken: String? = null
    var retryLaterValue: Int? = null
    // Each set bit marks a constructor parameter left to its default: bit 0 is nextStep and bit 1
    // is config.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
        when(reader.selectName(this.options)) {
            0 -> {
                nextStep = this.nullableStringAdapter.fromJson(reader)
                mask1 = mask1 and 1.inv()
            }
            1 -> {
                config = this.nullableConfigDTOAdapter.fromJson(reader)
                mask1 = mask1 and 2.inv()
            }
            2 -> {
                sessionToken = this.nullableStringAdapter.fromJson(reader)
                sessionTokenSet = true
            }
            3 -> {
                retryLaterValue = this.nullableInt1Adapter.fromJson(reader)
                retryLaterValueSet = true
            }
            -1 -> {
                // Keys outside the four options are skipped with their values.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Constructor parameters missing from the JSON are left to their defaults through the synthetic constructor.
    val result: StartLoginResponse = if (mask1 == -4) {
        StartLoginResponse(nextStep, config)
    } else {
        val constructor: Constructor<StartLoginResponse> = this.constructorRef
                ?: StartLoginResponse::class.java.getDeclaredConstructor(String::class.java,
                        LegacyConfigDTO::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        constructor.newInstance(nextStep, config, mask1, null)
    }
    // These two properties are assigned only when their key appeared, so an absent key keeps the
    // property's own initial value.
    if (sessionTokenSet) {
        result.sessionTokenValue = sessionToken
    }

    if (retryLaterValueSet) {
        result.retryLaterValue = retryLaterValue
    }

    return result
}

override fun toJson(writer: JsonWriter, value: StartLoginResponse?) {
if (value == null) {
    // Null is rejected here; callers wrap the adapter with nullSafe to write null.
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
writer.name("nextStep")
this.nullableStringAdapter.toJson(writer, value.nextStep)
writer.name("config")
this.nullableConfigDTOAdapter.toJson(writer, value.config)
// The JSON keys sessionToken and retryLater map to the properties sessionTokenValue and
// retryLaterValue.
writer.name("sessionToken")
this.nullableStringAdapter.toJson(writer, value.sessionTokenValue)
writer.name("retryLater")
this.nullableInt1Adapter.toJson(writer, value.retryLaterValue)
writer.endObject()
}
}
