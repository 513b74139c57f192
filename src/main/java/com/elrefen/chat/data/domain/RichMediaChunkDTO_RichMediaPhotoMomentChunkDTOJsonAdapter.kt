/*
 * Reads and writes a RichMediaPhotoMomentChunkDTO as a JSON object with keys "p", "k", "x", "f",
 * "ts", "r" and "agent_name" through Moshi. Only "p" is checked: a JSON null for it throws, while
 * the other six keys are optional and may be null. fromJson records in a bit mask whether "p" was
 * seen. If it was, fromJson calls the primary constructor directly; if not, it calls Kotlin's
 * default-arguments constructor, which is found once by reflection and cached in constructorRef.
 * toJson writes all seven keys in a fixed order.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaPhotoMomentChunkDTO
import java.lang.reflect.Constructor

class RichMediaChunkDTO_RichMediaPhotoMomentChunkDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichMediaPhotoMomentChunkDTO>() {

    /**
     * This order fixes the indexes 0 to 6 used by the when branches in fromJson. Note that the
     * value under "f" is stored as url.
     */
    private val options: Options =
        Options.of("p", "k", "x", "f", "ts", "r", "agent_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "plain")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photoKey")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Marked volatile so a constructor looked up on one thread is visible to others. Two threads
     * racing here only repeat the lookup and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<RichMediaPhotoMomentChunkDTO>? = null

    override fun fromJson(reader: JsonReader): RichMediaPhotoMomentChunkDTO {
        reader.beginObject()

        var plain: String? = null
        var photoKey: String? = null
        var thumbnailUrl: String? = null
        var photoUrl: String? = null
        var timestamp: Long? = null
        var authorId: String? = null
        var agentName: String? = null
        // This is Kotlin's default-arguments mask, where a set bit i means parameter i takes its
        // default. Starting from -1, every bit is set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    plain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plain", "p", reader)
                    // Clears bit 0 once "p" has a non-null value: -1 and ~1 gives -2.
                    mask = mask and (0x1.inv())
                }

                1 -> photoKey = nullableStringAdapter.fromJson(reader)
                2 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                3 -> photoUrl = nullableStringAdapter.fromJson(reader)
                4 -> timestamp = longAdapter.fromJson(reader)
                5 -> authorId = nullableStringAdapter.fromJson(reader)
                6 -> agentName = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Worked case: with "p" read, mask is -2, which equals 0x1.inv(), so every value is passed
        // directly. Without "p", mask stays -1 and the reflective path lets the constructor supply
        // the default for plain.
        if (mask == (0x1.inv())) {
            return RichMediaPhotoMomentChunkDTO(
                plain = plain as String,
                photoKey = photoKey,
                thumbnailUrl = thumbnailUrl,
                url = photoUrl,
                timestamp = timestamp,
                authorId = authorId,
                agentName = agentName
            )
        } else {
            // The parameter list mirrors the default-arguments constructor: the seven property
            // types, then the Int mask and the DefaultConstructorMarker. The lookup runs at most
            // once per adapter unless threads race.
            val constructor = constructorRef ?: RichMediaPhotoMomentChunkDTO::class.java
                .getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Long::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The trailing null fills the marker parameter, which only serves as a placeholder in
            // the signature.
            return constructor.newInstance(
                plain, photoKey, thumbnailUrl, photoUrl, timestamp, authorId, agentName, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RichMediaPhotoMomentChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order they are listed in options, with url written under
        // "f".
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.plain)
        writer.name("k")
        nullableStringAdapter.toJson(writer, value.photoKey)
        writer.name("x")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("f")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("ts")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("r")
        nullableStringAdapter.toJson(writer, value.authorId)
        writer.name("agent_name")
        nullableStringAdapter.toJson(writer, value.agentName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaPhotoMomentChunkDTO)"
}
