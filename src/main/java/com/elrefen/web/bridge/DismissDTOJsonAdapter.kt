/*
 * Reads and writes DismissDTO, whose single optional onCompletionUrl has a default. fromJson
 * records in a bit mask whether the key appeared. If it did, fromJson calls the constructor
 * directly; otherwise it calls Kotlin's default-arguments constructor through reflection so that
 * the declared default applies.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DismissDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DismissDTO>() {
    @Volatile
    private var constructorRef: Constructor<DismissDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("onCompletionUrl")
    private val onCompletionUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "onCompletionUrl")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DismissDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DismissDTO {
        var onCompletionUrl: String? = null
        // Each set bit marks a defaulted parameter that was not seen, so -1 means the key is
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onCompletionUrl = onCompletionUrlAdapter.fromJson(reader)
                    // Clearing bit 0 gives -2; for {"onCompletionUrl":null} the mask becomes -2
                    // and the direct constructor receives null.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            DismissDTO(
                onCompletionUrl = onCompletionUrl
            )
        } else {
            // Missing properties fall back to the default values through the synthetic constructor.
            val localConstructor: Constructor<DismissDTO> = this.constructorRef ?: DismissDTO::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor to substitute the default for onCompletionUrl, and
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(onCompletionUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DismissDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onCompletionUrl")
        onCompletionUrlAdapter.toJson(writer, value_.onCompletionUrl)
        writer.endObject()
    }
}
