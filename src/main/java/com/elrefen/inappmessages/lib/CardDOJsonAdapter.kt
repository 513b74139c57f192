/*
 * Reads and writes CardDO as a JSON object keyed title, description, listItems and image, with a
 * per-field adapter fetched once from the given Moshi. title and image must be present and
 * non-null. description and listItems may be absent or null, and unknown keys are skipped.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CardDOJsonAdapter(moshi: Moshi) : JsonAdapter<CardDO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "listItems", "image")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * Uses the parameterized List<String> type so Moshi supplies a list adapter whose elements are
     * read as strings.
     */
    private val listItemsAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "listItems")

    /**
     * ImageDO is abstract, so decoding relies on whatever adapter the passed Moshi resolves for
     * it.
     */
    private val imageAdapter: JsonAdapter<ImageDO> = moshi.adapter<ImageDO>(ImageDO::class.java, emptySet(), "image")

    public override fun fromJson(reader: JsonReader): CardDO {
        var title: String? = null
        var description: String? = null
        var listItems: List<String>? = null
        var image: ImageDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> listItems = listItemsAdapter.fromJson(reader)
                // An explicit null image throws unexpectedNull at once; an absent image is caught
                // by missingProperty below.
                3 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","image":{...}} gives a null description and a null listItems;
        // leaving out image throws instead.
        return CardDO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            listItems = listItems,
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nulls included; whether null values appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("listItems")
        listItemsAdapter.toJson(writer, value.listItems)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * 28 = 21 prefix characters + 6 for CardDO + 1 closing bracket.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CardDO").append(')')
    }
}
