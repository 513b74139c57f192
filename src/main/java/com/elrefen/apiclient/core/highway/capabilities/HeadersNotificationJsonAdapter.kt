/*
 * Reads and writes HeadersNotification for Moshi. Both properties have defaults, so reading
 * records in a bit mask which names were present. Unless both were, it calls the Kotlin
 * default-arguments constructor, found by reflection, which fills the absent ones from their
 * defaults.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HeadersNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadersNotification>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("X-Elrefen-FlowControl", "X-Elrefen-State")

    /**
     * Both header names are read and written through this one nullable String adapter.
     */
    private val flowControlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flowControl")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; racing threads may each
     * look it up, with the same result.
     */
    @Volatile
    private var constructorCache: Constructor<HeadersNotification>? = null

    public override fun fromJson(reader: JsonReader): HeadersNotification {
        var flowControl: String? = null
        var stateHeader: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flowControl = flowControlAdapter.fromJson(reader)
                    // Bit 0 belongs to flowControl and bit 1 to stateHeader; a present null still
                    // clears its bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    stateHeader = flowControlAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val constructor: Constructor<HeadersNotification>
        // -1 with bits 0 and 1 cleared is -4, meaning both names were present, so the plain
        // constructor suffices.
        if (mask == -4) {
            return HeadersNotification(flowControl, stateHeader)
        } else {
            val cached = constructorCache
            if (cached == null) {
                // The default-arguments constructor takes both strings, the mask and a marker
                // parameter.
                constructor =
                  HeadersNotification::class.java.getDeclaredConstructor(String::class.java,
                      String::class.java, Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorCache = constructor
            } else {
                constructor = cached
            }

            // Set mask bits select defaults: with only flowControl present the mask is -2, and its
            // still-set bit 1 makes stateHeader take its default.
            return constructor.newInstance(flowControl, stateHeader, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HeadersNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("X-Elrefen-FlowControl")
        flowControlAdapter.toJson(writer, value_.flowControl)
        writer.name("X-Elrefen-State")
        flowControlAdapter.toJson(writer, value_.stateHeader)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(HeadersNotification)") }
}
