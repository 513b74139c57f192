/*
 * Converts between JSON objects and SupportChatHistoryDTO using Moshi, and hands each field to a
 * per-type adapter fetched once from the Moshi instance at construction. fromJson walks the
 * object's keys and keeps each recognised value in a local. A bit mask records which of the two
 * boolean fields appeared. It then builds the DTO through the plain constructor when both booleans
 * were present, or through a defaults constructor looked up by reflection otherwise. toJson writes
 * all five fields in a fixed order.
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SupportChatHistoryDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportChatHistoryDTO>() {

    /**
     * The indices 0 to 4 returned by selectName follow this order and must match the branches in
     * fromJson; reordering these names without the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hasMore",
            "direction",
            "lastEditionTimestamp",
            "shouldInvalidateCache",
            "messages"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMore")

    private val nullableDirectionDTOAdapter: JsonAdapter<DirectionDTO> =
        moshi.adapter(DirectionDTO::class.java, emptySet(), "direction")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lastEditionTimestamp")

    private val listOfChatMessageInfoDTOAdapter: JsonAdapter<List<ChatMessageInfoDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChatMessageInfoDTO::class.java
            ),
            emptySet(),
            "messages"
        )

    /**
     * Cached after the first lookup and volatile so other threads see it; two concurrent first
     * calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SupportChatHistoryDTO>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(SupportChatHistoryDTO)"

    override fun fromJson(reader: JsonReader): SupportChatHistoryDTO {
        var hasMore: Boolean? = false

        var direction: DirectionDTO? = null

        var lastEditionTimestamp: String? = null

        var shouldInvalidateCache: Boolean? = false

        var messages: List<ChatMessageInfoDTO>? = null

        // Starts with every bit set. Bit 0 is cleared when hasMore is read and bit 3 when
        // shouldInvalidateCache is read, so a bit still set means that field's default should
        // apply.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as an absent
                    // field.
                    hasMore =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "hasMore",
                            "hasMore",
                            reader
                        )

                    mask = mask and 1.inv()
                }
                1 -> {
                    // direction, lastEditionTimestamp and messages touch no mask bit; if they are
                    // absent, this is only caught after the loop by missingProperty.
                    direction = nullableDirectionDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("direction", "direction", reader)
                }
                2 -> {
                    lastEditionTimestamp =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "lastEditionTimestamp",
                            "lastEditionTimestamp",
                            reader
                        )
                }
                3 -> {
                    shouldInvalidateCache =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "shouldInvalidateCache",
                            "shouldInvalidateCache",
                            reader
                        )

                    mask = mask and 8.inv()
                }
                4 -> {
                    messages = listOfChatMessageInfoDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "messages",
                            "messages",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 and 3 cleared is -1 & ~1 & ~8 = -10, which means both booleans were
        // present. No default is needed, so the locals, which cannot be null here, go straight to
        // the constructor.
        if (mask == -10) {
            return SupportChatHistoryDTO(
                hasMore as Boolean,
                direction ?: throw missingProperty("direction", "direction", reader),
                lastEditionTimestamp ?: throw missingProperty(
                    "lastEditionTimestamp",
                    "lastEditionTimestamp",
                    reader
                ),
                shouldInvalidateCache as Boolean,
                messages ?: throw missingProperty("messages", "messages", reader)
            )
        } else {
            // If either boolean was missing, the constructor taking an extra mask int and a marker
            // is used. For example, with only hasMore read the mask is -2. For each set bit, that
            // constructor ignores the placeholder false passed in and applies the class's own
            // default.
            val localConstructor: Constructor<SupportChatHistoryDTO> =
                constructorRef
                    ?: SupportChatHistoryDTO::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        DirectionDTO::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                hasMore,
                direction
                    ?: throw missingProperty("direction", "direction", reader),
                lastEditionTimestamp
                    ?: throw missingProperty(
                        "lastEditionTimestamp",
                        "lastEditionTimestamp",
                        reader
                    ),
                shouldInvalidateCache,
                messages
                    ?: throw missingProperty("messages", "messages", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SupportChatHistoryDTO?) {
        if (value == null) {
            // Null DTOs are refused; callers that need null support must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including the booleans, so the output always contains all five
        // keys.
        writer.beginObject()
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.name("direction")
        nullableDirectionDTOAdapter.toJson(writer, value.direction)
        writer.name("lastEditionTimestamp")
        stringAdapter.toJson(writer, value.lastEditionTimestamp)
        writer.name("shouldInvalidateCache")
        booleanAdapter.toJson(writer, value.shouldInvalidateCache)
        writer.name("messages")
        listOfChatMessageInfoDTOAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
