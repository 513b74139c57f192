/*
 * Converts NotificationType to and from JSON objects for Moshi. fromJson walks the object's names,
 * keeps the last "ty" value read and skips every other name. When "ty" was present it calls the
 * primary constructor directly. Otherwise it uses the defaults constructor so that the declared
 * default applies. toJson always writes a one-key object and rejects a null value.
 */
package com.elrefen.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.core.push.PushParser.NotificationType
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * // GENERATED CODE
 * ```
 */
class PushParser_NotificationTypeJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationType>() {
    /**
     * Index 0 of these options is what selectName returns for the "ty" key; any other name yields
     * -1.
     */
    private val options: Options = Options.of("ty")

    private val typeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "type")

    /**
     * Caches the defaults constructor. Concurrent first calls may each look it up, which only
     * repeats the same reflection and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationType>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PushParser.NotificationType"})"

    override fun fromJson(reader: JsonReader): NotificationType {
        var type: String? = null
        // Bit 0 is cleared once "ty" has been read; otherwise the default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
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
        // -2 means "ty" was present, so the value is known and no default is needed.
        if (mask0 == -2) {
            return NotificationType(
                type = type
            )
        }
        val localConstructor: Constructor<NotificationType> = this.constructorRef
            ?: NotificationType::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Mask -1 keeps bit 0 set, which tells the constructor to use the default null for type.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when type is null; typeAdapter decides how that null appears.
        writer.name("ty")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
