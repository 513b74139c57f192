/*
 * Reads and writes AppUpdateResponse as JSON with the keys url, canClose and available. Reading
 * records in a bit mask which keys appeared. If all three did, it calls the constructor directly;
 * otherwise it calls a constructor that also takes the mask, so the declared defaults fill the
 * absent fields. That constructor is looked up once by reflection and cached in constructorRef.
 */
package com.elrefen.appupdate.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateResponse>() {

    /**
     * Volatile so that a cached constructor is visible across threads; if two threads race, each
     * just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppUpdateResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "canClose",
            "available")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "urlToOpen")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isCloseable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAvailable")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AppUpdateResponse").append(')') }

    override fun fromJson(reader: JsonReader): AppUpdateResponse {
        var urlToOpen: String? = null
        var isCloseable: Boolean? = null
        var isAvailable: Boolean? = false
        // Starts with all bits set, and each key read clears its bit: bit 0 for url, bit 1 for
        // canClose, bit 2 for available.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    urlToOpen = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isCloseable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // Unlike url and canClose, a JSON null for available throws.
                    isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
                            "available", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means the low three bits are all cleared. With only url and available
        // present, the mask is 0xFFFFFFFA, so the defaults path runs and canClose takes its
        // default.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AppUpdateResponse(
                    urlToOpen = urlToOpen,
                    isCloseable = isCloseable,
                    isAvailable = isAvailable!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AppUpdateResponse> = this.constructorRef ?:
                        AppUpdateResponse::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // The arguments match the looked-up signature: the three values, the mask marking the
            // absent ones, and null for the marker parameter.
            localConstructor.newInstance(
                    urlToOpen,
                    isCloseable,
                    isAvailable,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all three keys on every call, including url and canClose when they are null.
     */
    override fun toJson(writer: JsonWriter, value: AppUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.urlToOpen)
        writer.name("canClose")
        nullableBooleanAdapter.toJson(writer, value.isCloseable)
        writer.name("available")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.endObject()
    }
}
