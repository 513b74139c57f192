/*
 * Converts Share to and from JSON, where every key is optional. fromJson records in a bit mask
 * which keys appeared. When all three appeared, it calls the normal constructor. Otherwise it
 * calls the Kotlin defaults constructor through reflection and passes the mask, so unset
 * parameters take their declared defaults. That constructor is looked up once and then kept in a
 * field.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Share>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "text", "fileName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    @Volatile
    private var shareConstructor: Constructor<Share>? = null

    override fun fromJson(reader: JsonReader): Share {
        var url: String? = null
        var text: String? = null
        var fileName: String? = null
        // Starts with every bit set. Bit n is cleared when the nth option key is read, so a bit
        // that stays set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // Clears bit 0 for url, even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    // Clears bit 1 for text.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    fileName = stringAdapter.fromJson(reader)
                    // Clears bit 2 for fileName.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys leave -1 with bits 0, 1 and 2 cleared, which is 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every property was present, so the constructor can be called directly

            @Suppress("UNCHECKED_CAST")
            return Share(
                url = url,
                text = text,
                fileName = fileName
            )
        }
        // Reflectively invoke the synthetic defaults constructor

        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.shareConstructor
            ?: Share::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.shareConstructor = it }
        // For example, when only text is present the mask is 0xfffffffd, so url and fileName get
        // their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(url, text, fileName,
            mask0, null)
    }

    /**
     * Always writes all three keys, passing any nulls to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Share?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Share)"
}
