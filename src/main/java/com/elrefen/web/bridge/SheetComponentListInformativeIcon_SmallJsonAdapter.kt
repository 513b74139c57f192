/*
 * Converts SheetComponentListInformativeIcon.Small to and from a JSON object with "url" and
 * "urlDark", matching the Regular adapter field for field. With no defaulted parameters there is
 * no mask and no reflective path: fromJson collects the two values and calls the constructor once
 * the object ends. The output holds just these two keys and never a type label.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SheetComponentListInformativeIcon_SmallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetComponentListInformativeIcon.Small>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark")
    
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "urlDark")
    
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("SheetComponentListInformativeIcon.Small").append(')') }
    
    override fun fromJson(reader: JsonReader): SheetComponentListInformativeIcon.Small {
        var url: String? = null
        var urlDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys, such as "type", are skipped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    // A null value here is rejected immediately, while a missing url is reported
                    // by missingProperty after endObject.
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                1 -> {
                    // Stays null when the key is missing or when its value is null.
                    urlDark = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SheetComponentListInformativeIcon.Small(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            urlDark = urlDark
        )
    }
    
    override fun toJson(writer: JsonWriter, value: SheetComponentListInformativeIcon.Small?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("urlDark")
        // For a null urlDark, the writer's null settings decide whether the key is emitted.
        nullableStringAdapter.toJson(writer, value.urlDark)
        writer.endObject()
    }
}
