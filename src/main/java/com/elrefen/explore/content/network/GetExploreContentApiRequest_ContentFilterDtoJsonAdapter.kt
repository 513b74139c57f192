/*
 * Converts ContentFilterDto to and from a JSON object whose single required key, scopes, holds an
 * array of strings read through Moshi's List<String> adapter. Reading fails unless scopes appears
 * with a non-null array. Other keys are skipped, and writing always emits exactly the scopes key.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetExploreContentApiRequest_ContentFilterDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetExploreContentApiRequest.ContentFilterDto>() {

    val options: JsonReader.Options =
        JsonReader.Options.of("scopes")

    /**
     * The parameterized List<String> type makes Moshi return a collection adapter that converts
     * each array element as a String.
     */
    val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "scopes")

    override fun fromJson(reader: JsonReader): GetExploreContentApiRequest.ContentFilterDto {
        var scopes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If scopes occurs twice, the later array wins.
                0 -> scopes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scopes", "scopes", reader)

                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetExploreContentApiRequest.ContentFilterDto(
            scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GetExploreContentApiRequest.ContentFilterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes")
        listOfStringAdapter.toJson(writer, value.scopes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetExploreContentApiRequest.ContentFilterDto)"
}
