/*
 * Converts SupportAreaTopicDTO to and from JSON by walking the object's keys. fromJson stores each
 * known field in a local, skips keys it does not know, and builds the DTO only after checking that
 * title was seen; toJson writes all four keys in a fixed order. Nested subTopics go through an
 * adapter that Moshi resolves for this same DTO type, so parsing recurses down the topic tree.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportAreaTopicDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportAreaTopicDTO>() {

    /**
     * The order matters because selectName returns the index of the matched name here, and the
     * when branches in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "category", "subTopics")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Both url and category use this adapter, since both are nullable strings.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val subTopicsAdapter: JsonAdapter<List<@JvmSuppressWildcards SupportAreaTopicDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportAreaTopicDTO::class.java), emptySet(), "subTopics")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(SupportAreaTopicDTO)") }

    override fun fromJson(reader: JsonReader): SupportAreaTopicDTO {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var category: String? = null
        var subTopics: List<@JvmSuppressWildcards SupportAreaTopicDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)

                    // An explicit JSON null for title fails here with unexpectedNull; a key that
                    // is absent is caught later with missingProperty instead.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                1 -> {
                    url = urlAdapter.fromJson(reader)

                }

                2 ->
                    category = urlAdapter.fromJson(reader)

                 3 -> {
                    subTopics = subTopicsAdapter.fromJson(reader)

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If title appears more than once, the last value wins; nullable fields that were never
        // set stay null.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return SupportAreaTopicDTO(title, url, category, subTopics)
    }

    override fun toJson(writer: JsonWriter, value_: SupportAreaTopicDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("category")
        urlAdapter.toJson(writer, value_.category)
        writer.name("subTopics")
        subTopicsAdapter.toJson(writer, value_.subTopics)
        writer.endObject()
    }
}
