/*
 * Reads and writes SettingData as a JSON object with one numeric "timestamp" field. fromJson
 * records in a bit mask whether the key was seen. If it was, the regular constructor is called
 * directly. Otherwise the constructor with a mask and marker parameter is called through
 * reflection so Kotlin applies the default value.
 */
package com.elrefen.messenger.settings.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingDataJsonAdapter(moshi: Moshi) : JsonAdapter<SettingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

    private val timestampAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    @Volatile
    private var constructor: Constructor<SettingData>? = null

    override fun fromJson(reader: JsonReader): SettingData {
        var timestamp: Long? = 0L
        // Bit 0 set means timestamp was not read; -1 (all bits set) asks for every parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp =
                        timestampAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    // Clears bit 0, so after a read the mask goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            SettingData(
                timestamp = timestamp!!)
        } else {
            // The reflective constructor is looked up once and cached; @Volatile publishes it
            // across threads, and a concurrent first call only repeats the lookup.
            val localConstructor = this.constructor ?:
                `SettingData`::class.java.getDeclaredConstructor(Long::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructor = it}
            // The mask tells the constructor which parameters take defaults, and the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                timestamp,
                mask0,
                null
            )}
    }

    override fun toJson(writer: JsonWriter, value_: SettingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SettingData").append(')')
    }

}
