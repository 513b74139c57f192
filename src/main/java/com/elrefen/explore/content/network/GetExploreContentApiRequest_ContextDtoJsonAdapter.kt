/*
 * Converts GetExploreContentApiRequest.ContextDto to and from a JSON object with Moshi. fromJson
 * matches each key against options by position, reads it with the adapter for that field's type,
 * and holds the values in local nullables. Only after endObject does it build the DTO, and it
 * fails if a required field never appeared. toJson writes the four keys in a fixed order and
 * always includes cachedContentTimestampMillis, even when it is null.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetExploreContentApiRequest_ContextDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetExploreContentApiRequest.ContextDto>() {
    /**
     * selectName returns the index of a key in this list, so the branch numbers in fromJson depend
     * on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "requestCount",
        "isLastRequest",
        "firstRequestTimestampMillis",
        "cachedContentTimestampMillis"
    )

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "requestCount")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLastRequest")

    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "firstRequestTimestampMillis")

    /**
     * Asking for the boxed Long type gives an adapter that accepts null, so a JSON null here is
     * kept as null instead of being rejected.
     */
    val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "cachedContentTimestampMillis")

    override fun fromJson(reader: JsonReader): GetExploreContentApiRequest.ContextDto {
        var requestCount: Int? = null
        var isLastRequest: Boolean? = null
        var firstRequestTimestampMillis: Long? = null
        var cachedContentTimestampMillis: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required field that is present but null fails at once, naming the field
                    // and the reader's path.
                    requestCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestCount", "requestCount", reader)
                }
                1 -> {
                    isLastRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastRequest", "isLastRequest", reader)
                }
                2 -> {
                    firstRequestTimestampMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstRequestTimestampMillis", "firstRequestTimestampMillis", reader)
                }
                3 -> {
                    cachedContentTimestampMillis = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields missing from the object throw here. For example,
        // {"requestCount":1,"isLastRequest":true} fails on firstRequestTimestampMillis, while a
        // missing cachedContentTimestampMillis just passes null.
        return GetExploreContentApiRequest.ContextDto(
            requestCount ?: throw Util.missingProperty("requestCount", "requestCount", reader),
            isLastRequest ?: throw Util.missingProperty("isLastRequest", "isLastRequest", reader),
            firstRequestTimestampMillis ?: throw Util.missingProperty("firstRequestTimestampMillis", "firstRequestTimestampMillis", reader),
            cachedContentTimestampMillis,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetExploreContentApiRequest.ContextDto?) {
        if (value == null) {
            // A null DTO can only be written through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestCount")
        intAdapter.toJson(writer, value.requestCount)
        writer.name("isLastRequest")
        booleanAdapter.toJson(writer, value.isLastRequest)
        writer.name("firstRequestTimestampMillis")
        longAdapter.toJson(writer, value.firstRequestTimestampMillis)
        writer.name("cachedContentTimestampMillis")
        nullableLongAdapter.toJson(writer, value.cachedContentTimestampMillis)
        writer.endObject()
    }

    /**
     * The capacity of 60 presizes the builder for this fixed label.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GetExploreContentApiRequest.ContextDto")
        append(')')
    }
}
