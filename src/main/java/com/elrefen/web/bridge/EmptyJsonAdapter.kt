/*
 * Reads and writes Empty, whose only field, dummyField, is an optional string defaulting to null.
 * fromJson clears bit 0 of a mask when "dummyField" appears. With the bit cleared it calls the
 * normal constructor. Otherwise it calls the synthetic default-argument constructor, found once by
 * reflection and cached, so the declared default applies. Other keys are skipped.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmptyJsonAdapter(moshi: Moshi) : JsonAdapter<Empty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dummyField")

    private val dummyFieldAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dummyField")

    @Volatile
    private var constructorRef: Constructor<Empty>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Empty)"

    override fun fromJson(reader: JsonReader): Empty {
        var dummyField: String? = null
        // -1 has every bit set, meaning each defaulted parameter still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dummyField = dummyFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves the mask at -1, which differs from 0xfffffffe, so the else branch
        // passes -1 and the default is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return Empty(
                dummyField = dummyField
            )
        } else {
            val localConstructor: Constructor<Empty> = this.constructorRef ?:
                    Empty::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The final null fills the marker parameter, which only distinguishes the synthetic
            // constructor's signature.
            return localConstructor.newInstance(dummyField, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: Empty?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dummyField")
        dummyFieldAdapter.toJson(writer, `value`.dummyField)
        writer.endObject()
    }
}
