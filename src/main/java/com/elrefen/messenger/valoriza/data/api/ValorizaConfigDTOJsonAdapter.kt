/*
 * Reads and writes ValorizaConfigDTO as a JSON object with a single "url" key. fromJson looks up
 * each key in options, decodes "url" with urlAdapter and clears bit 0 of mask0 once it is read.
 * The final mask picks between the plain constructor and the cached Kotlin defaults constructor.
 * toJson writes "url" even when it is null and throws on a null value.
 */
package com.elrefen.messenger.valoriza.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValorizaConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValorizaConfigDTO>() {
    /**
     * Index 0 in these options is the url branch of fromJson; a key that is not listed makes
     * selectName return -1.
     */
    @kotlin.jvm.JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("url")

    @kotlin.jvm.JvmField
    public val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "url")

    @Volatile
    private var constructorRef: Constructor<ValorizaConfigDTO>? = null

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ValorizaConfigDTO").append(')')
        }

    @kotlin.Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
    public override fun fromJson(reader: JsonReader): ValorizaConfigDTO {
        var url: String? = null
        reader.beginObject()
        // Starts with every bit set, meaning no defaulted parameter has been read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = urlAdapter.fromJson(reader)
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
        // Example: {"url":"x"} leaves 0xfffffffe and takes the direct path; {"other":1} keeps -1,
        // so the defaults constructor supplies url's default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ValorizaConfigDTO(
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, looking it up once and
            // caching it.
            val localConstructor: Constructor<ValorizaConfigDTO> = this.constructorRef ?:
                ValorizaConfigDTO::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                url,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ValorizaConfigDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
