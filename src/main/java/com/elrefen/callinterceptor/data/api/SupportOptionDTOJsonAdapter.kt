/*
 * Converts a SupportOptionDTO to and from a JSON object with the keys title, url and refNumber.
 * fromJson reads each known key into a local, skips any other key, and builds the DTO once the
 * object closes. Title must be present and non-null, while url and refNumber may be null or absent
 * and then stay null. toJson writes all three keys in that order.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportOptionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportOptionDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "refNumber")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Also used to read and write refNumber, which has the same nullable String type as url.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(SupportOptionDTO)") }

    override fun fromJson(reader: JsonReader): SupportOptionDTO {
        var title: String? = null
        var url: String? = null
        var refNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // title
                    // An explicit null fails here; an absent title fails later, in the
                    // missing-property check on return.
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> { // url
                    url = urlAdapter.fromJson(reader)
                }
                2 -> { // refNumber
                    refNumber = urlAdapter.fromJson(reader)
                }
                -1 -> { // Unknown name. Skip its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SupportOptionDTO(title = title ?: throw Util.missingProperty("title", "title", reader), url = url, refNumber = refNumber)
    }

    override fun toJson(writer: JsonWriter, value: SupportOptionDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("refNumber")
        urlAdapter.toJson(writer, value.refNumber)
        writer.endObject()
    }
}
