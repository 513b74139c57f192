/*
 * Reads and writes MessageDO as a JSON object. fromJson streams the object once, storing each
 * recognised key in a local and skipping the rest, then checks the three required strings and
 * constructs the record; toJson writes all seven keys in declaration order. Plain strings share
 * two adapters, one rejecting null and one allowing it, and the module value is delegated to
 * whatever adapter Moshi supplies for ModuleDO.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class MessageDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageDO>() {
    /**
     * selectName returns indices 0 to 6 in this order, so this list must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "trackingKey",
        "trackingContentCategory", "trackingContentGroup", "location", "module", "url")

    /**
     * Shared by id, trackingKey and location, the three non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by trackingContentCategory, trackingContentGroup and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingContentCategory")

    private val moduleAdapter: JsonAdapter<ModuleDO?> = moshi.adapter(ModuleDO::class.java,
        emptySet(), "module")

    override fun fromJson(reader: JsonReader): MessageDO {
        var id: String? = null
        var trackingKey: String? = null
        var trackingContentCategory: String? = null
        var trackingContentGroup: String? = null
        var location: String? = null
        var module: ModuleDO? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given as JSON null fails immediately, while a key that never
                // appears is caught after endObject; for example {"id":null} throws here, {}
                // throws at the id check below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> trackingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackingKey", "trackingKey", reader)
                2 -> trackingContentCategory = nullableStringAdapter.fromJson(reader)
                3 -> trackingContentGroup = nullableStringAdapter.fromJson(reader)
                4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location", "location", reader)
                5 -> module = moduleAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order id, trackingKey, location, so when several are
        // missing the error names id.
        return MessageDO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            trackingKey = trackingKey ?: throw Util.missingProperty("trackingKey", "trackingKey",
                reader),
            trackingContentCategory = trackingContentCategory,
            trackingContentGroup = trackingContentGroup,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            module = module,
            url = url
        )
    }

    /**
     * Nullable fields are still written with their names; whether nulls appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MessageDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("trackingKey")
        stringAdapter.toJson(writer, value.trackingKey)
        writer.name("trackingContentCategory")
        nullableStringAdapter.toJson(writer, value.trackingContentCategory)
        writer.name("trackingContentGroup")
        nullableStringAdapter.toJson(writer, value.trackingContentGroup)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("module")
        moduleAdapter.toJson(writer, value.module)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 31 is the exact output length: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MessageDO").append(')')
    }
}
