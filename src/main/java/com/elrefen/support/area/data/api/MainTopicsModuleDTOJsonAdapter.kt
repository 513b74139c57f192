/*
 * Converts MainTopicsModuleDTO to and from a JSON object whose only known key, topics, holds an
 * array of topic objects. The list adapter is requested from Moshi for List<SupportAreaTopicDTO>,
 * so each element is parsed by whatever adapter Moshi resolves for that element type.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MainTopicsModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainTopicsModuleDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    /**
     * The parameterized type keeps the element type, which a plain List class would lose through
     * erasure.
     */
    private val topicsAdapter: JsonAdapter<List<SupportAreaTopicDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, SupportAreaTopicDTO::class.java), emptySet(),
        "topics")

    override fun fromJson(reader: JsonReader): MainTopicsModuleDTO {
        var topics: List<SupportAreaTopicDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null topics value throws, while an empty array is accepted and gives an empty
                // list.
                0 -> topics = topicsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
                        "topics", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainTopicsModuleDTO(
            topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MainTopicsModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    /**
     * 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MainTopicsModuleDTO")
        append(')')
    }
}
