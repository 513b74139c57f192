/*
 * Maps a JSON object to LinkDto and back. fromJson reads keys in any order into nullable locals.
 * After endObject it checks that id, text and action are set, while source may stay null. The
 * nested "action" object is handed to a Moshi-provided ActionDto adapter, so that adapter's own
 * parsing rules apply inside this loop.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDto>() {
    /**
     * selectName returns the index of the matched key in this list, so branches 0 to 3 depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "source", "text", "action")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): LinkDto {
        var id: String? = null
        var source: String? = null
        var text: String? = null
        var action: ActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> source = sourceAdapter.fromJson(reader)
                // text is read here, and later written, with idAdapter, which is the same String
                // adapter used for id.
                2 -> text = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A null action throws right away. If the key never appears, missingProperty
                // throws after the loop instead; for example, {"id":"a","text":"b"} fails on
                // action.
                3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            source = source,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("text")
        idAdapter.toJson(writer, value.text)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkDto)"
}
