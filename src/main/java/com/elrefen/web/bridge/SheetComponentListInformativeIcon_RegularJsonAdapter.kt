/*
 * Reads and writes SheetComponentListInformativeIcon.Regular as a JSON object holding "url" and
 * "urlDark". The class has no parameters with defaults, so fromJson needs no bitmask or reflection
 * and always ends in the ordinary constructor. toJson writes only these two keys, with no type
 * label.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SheetComponentListInformativeIcon_RegularJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetComponentListInformativeIcon.Regular>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark")
    
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "urlDark")
    
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SheetComponentListInformativeIcon.Regular").append(')') }
    
    override fun fromJson(reader: JsonReader): SheetComponentListInformativeIcon.Regular {
        var url: String? = null
        var urlDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key, including a "type" field, is skipped together with its value.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null url throws at once, while an absent url throws only after the
                    // whole object has been read.
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                1 -> {
                    // An absent key and a JSON null both leave urlDark null.
                    urlDark = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SheetComponentListInformativeIcon.Regular(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            urlDark = urlDark
        )
    }
    
    override fun toJson(writer: JsonWriter, value: SheetComponentListInformativeIcon.Regular?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("urlDark")
        // A null urlDark is passed to the string adapter, and the writer's null settings then
        // decide whether the key is written.
        nullableStringAdapter.toJson(writer, value.urlDark)
        writer.endObject()
    }
}
