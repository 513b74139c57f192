/*
 * Converts GetExploreContentApiRequest to and from a JSON object that holds two nested objects,
 * context and filters. Each nested object is handed to the adapter Moshi supplies for ContextDto
 * or ContentFilterDto, created once in the constructor. fromJson scans keys until the object
 * closes and only then constructs the request, so both keys must appear. toJson writes context
 * before filters.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetExploreContentApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetExploreContentApiRequest>() {

    /**
     * In the selectName switch, index 0 is context and index 1 is filters.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("context", "filters")

    val contextDtoAdapter: JsonAdapter<GetExploreContentApiRequest.ContextDto> =
        moshi.adapter(GetExploreContentApiRequest.ContextDto::class.java, emptySet(), "context")

    val contentFilterDtoAdapter: JsonAdapter<GetExploreContentApiRequest.ContentFilterDto> =
        moshi.adapter(
            GetExploreContentApiRequest.ContentFilterDto::class.java,
            emptySet(),
            "filters",
        )

    override fun fromJson(reader: JsonReader): GetExploreContentApiRequest {
        var context: GetExploreContentApiRequest.ContextDto? = null
        var filters: GetExploreContentApiRequest.ContentFilterDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once; a duplicate key replaces the earlier value.
                0 -> context = contextDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("context", "context", reader)

                1 -> filters = contentFilterDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filters", "filters", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the whole object throws missingProperty here, which names the key in
        // the error message.
        return GetExploreContentApiRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        )
    }

    /**
     * A null request throws instead of being written as JSON null; callers that need null must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GetExploreContentApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextDtoAdapter.toJson(writer, value.context)
        writer.name("filters")
        contentFilterDtoAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetExploreContentApiRequest)"
}
