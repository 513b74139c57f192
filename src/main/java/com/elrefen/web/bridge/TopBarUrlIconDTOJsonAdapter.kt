/*
 * Converts TopBarUrlIconDTO to and from JSON with the keys url and urlDark. fromJson requires url
 * and tracks only urlDark in mask0. When urlDark was read it calls the constructor directly;
 * otherwise it uses a cached reflective default-argument constructor so urlDark takes its default.
 * toJson writes both keys in order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopBarUrlIconDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopBarUrlIconDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "url",
    )

    private val urlDarkAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "urlDark",
    )

    /**
     * Filled on the first call that lacks urlDark and reused after that; volatile so the stored
     * value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TopBarUrlIconDTO>? = null

    override fun fromJson(reader: JsonReader): TopBarUrlIconDTO {
        var url: String? = null
        var urlDark: String? = null
        // Bit cleared when urlDark was read; otherwise it takes its constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // url has no mask bit because it has no default; a JSON null here throws
                // unexpectedNull at once.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )
                1 -> {
                    urlDark = urlDarkAdapter.fromJson(reader)
                    // urlDark is at constructor position 1, so its bit is 1 (0x2), and bit 0 is
                    // never cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with url and urlDark both present, mask0 = -1 and ~2 = 0xfffffffd, so the
        // direct call runs. With only url present, mask0 stays at -1 and the reflective branch
        // runs with urlDark defaulted.
        if (mask0 == 0xfffffffd.toInt()) {
            return TopBarUrlIconDTO(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                urlDark = urlDark,
            )
        } else {
            val localConstructor: Constructor<TopBarUrlIconDTO> = this.constructorRef
                ?: TopBarUrlIconDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                urlDark,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopBarUrlIconDTO?) {
        // Only non-null values are written; wrapping this adapter with nullSafe() handles a null
        // TopBarUrlIconDTO.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("urlDark")
        urlDarkAdapter.toJson(writer, value.urlDark)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(").append("TopBarUrlIconDTO").append(')')
    }
}
