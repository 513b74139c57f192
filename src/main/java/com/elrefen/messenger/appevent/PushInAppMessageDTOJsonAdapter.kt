/*
 * Reads and writes a PushInAppMessageDTO as a JSON object with eight keys. The constructor fetches
 * four value adapters from Moshi, and the five optional text fields share one nullable string
 * adapter. fromJson collects values in any key order into nullable locals and builds the DTO at
 * the end, requiring silent and url. toJson emits all eight keys in declaration order.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushInAppMessageDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushInAppMessageDTO>() {
    /**
     * The capacity of 41 equals the length of the result: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PushInAppMessageDTO").append(')')
    }
    /**
     * The index that selectName returns is a name's position in this list, so any reordering must
     * be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingLabel", "token", "image", "silent", "title", "message", "deferred", "url")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingLabel")

    /**
     * This adapter is bound to the primitive boolean type, unlike the boxed adapter used for
     * deferred.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "silent")

    /**
     * deferred uses the boxed type, so a JSON null is read as null and kept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deferred")

    /**
     * It has the same String type as stringAdapter but is typed non-null, and it serves url only.
     */
    private val stringAdapterNonNull: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PushInAppMessageDTO {
        var trackingLabel: String? = null
        var token: String? = null
        var image: String? = null
        // silent is held as Boolean? so that an absent key can be detected. A local default of
        // false would hide a missing key.
        var silent: Boolean? = null
        var title: String? = null
        var message: String? = null
        var deferred: Boolean? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trackingLabel = stringAdapter.fromJson(reader)
                1 -> token = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> silent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("silent", "silent", reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> message = stringAdapter.fromJson(reader)
                6 -> deferred = nullableBooleanAdapter.fromJson(reader)
                // url is checked twice: a JSON null fails here, and an absent key fails when the
                // DTO is built.
                7 -> url = stringAdapterNonNull.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown keys, such as {"extra": 1}, are skipped as a name plus its value so
                    // that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing silent or url throws with that property's name. Every other field defaults to
        // null when its key is absent.
        return PushInAppMessageDTO(
            trackingLabel = trackingLabel,
            token = token,
            image = image,
            silent = silent ?: throw Util.missingProperty("silent", "silent", reader),
            title = title,
            message = message,
            deferred = deferred,
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    /**
     * A null DTO is refused here. Null can be written only through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PushInAppMessageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional fields are still passed to their adapters, and whether their keys appear
        // in the output depends on how the writer handles nulls.
        writer.beginObject()
        writer.name("trackingLabel")
        stringAdapter.toJson(writer, value_.trackingLabel)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("silent")
        booleanAdapter.toJson(writer, value_.silent)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("deferred")
        nullableBooleanAdapter.toJson(writer, value_.deferred)
        writer.name("url")
        stringAdapterNonNull.toJson(writer, value_.url)
        writer.endObject()
    }

}
