/*
 * Reads and writes SupportChatQueueConversationDTO as a JSON object with the keys status,
 * estimatedWaitTime and availableSlots. fromJson collects the three values and rejects JSON null
 * for any of them. It tracks in mask0 only whether status appeared, since that is the one property
 * with a default. Both integer keys are required and fail with missingProperty in either branch.
 * When status is absent, the DTO is built through a reflectively found default-arguments
 * constructor, cached in constructorRef, so the default "queued" comes from the class itself.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportChatQueueConversationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatQueueConversationDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status",
      "estimatedWaitTime",
      "availableSlots")

    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "status")

    /**
     * One Int adapter is shared by both integer keys, estimatedWaitTime and availableSlots.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(), "estimatedWaitTime")

    @Volatile
    private var constructorRef: Constructor<SupportChatQueueConversationDTO>? =
        null

    override fun fromJson(reader: JsonReader): SupportChatQueueConversationDTO {
        var status: String? = null
        var estimatedWaitTime: Int? = null
        var availableSlots: Int? = null
        // Bit 0 stands for status, and a set bit means its default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> estimatedWaitTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimatedWaitTime",
                        "estimatedWaitTime", reader)
                2 -> availableSlots = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableSlots",
                        "availableSlots", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means status was read. The cast cannot fail because bit 0 is cleared only after a
        // non-null status has been assigned.
        if (mask0 == -2) {
            return SupportChatQueueConversationDTO(
                status = status as String,
                estimatedWaitTime = estimatedWaitTime ?:
                        throw Util.missingProperty("estimatedWaitTime",
                        "estimatedWaitTime", reader),
                availableSlots = availableSlots ?:
                        throw Util.missingProperty("availableSlots",
                        "availableSlots", reader)
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<SupportChatQueueConversationDTO> =
                    if (localConstructorRef == null) {
                // The parameter list is the three properties, then an int mask, then the marker
                // type.
                val tmpConstructorRef =
                        SupportChatQueueConversationDTO::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.java, Int::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = tmpConstructorRef
                tmpConstructorRef
            } else {
                localConstructorRef
            }
            // Example: {"estimatedWaitTime":5,"availableSlots":2} leaves mask0 at -1, so status is
            // null here. The constructor then substitutes "queued", giving queued, 5, 2.
            return constructor.newInstance(
                status,
                estimatedWaitTime ?: throw Util.missingProperty("estimatedWaitTime",
                        "estimatedWaitTime", reader),
                availableSlots ?: throw Util.missingProperty("availableSlots",
                        "availableSlots", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatQueueConversationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("estimatedWaitTime")
        // Both counts are written through the same shared Int adapter that read them.
        this.intAdapter.toJson(writer, value_.estimatedWaitTime)
        writer.name("availableSlots")
        this.intAdapter.toJson(writer, value_.availableSlots)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SupportChatQueueConversationDTO)"
}
