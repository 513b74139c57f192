/*
 * Converts MessageRequest to and from a JSON object with keys "request" and "is_voice". fromJson
 * reads the keys in any order and records in a bit mask which ones were present. It then calls the
 * plain constructor, or, if a key was absent, a constructor found by reflection that takes the
 * mask so the class can supply its own defaults. That constructor is looked up once and kept in a
 * field shared by later calls. toJson always writes both keys in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRequest>() {

    /**
     * selectName returns positions in this list, and the when branches below depend on that order:
     * 0 is "request" and 1 is "is_voice".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("request", "is_voice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "request"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isVoice"
    )

    /**
     * Set the first time a key is missing. Volatile makes the stored reference visible to other
     * threads. Two threads that race both store an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<MessageRequest>? = null

    override fun fromJson(reader: JsonReader): MessageRequest {
        var request: String? = null
        var isVoice: Boolean? = false
        // All bits start set. Bit 0 stands for request and bit 1 for isVoice, and a bit that is
        // still set means that value was never read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here instead of being stored.
                    request = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("request", "request", reader)
                    mask = (mask and 1.inv())
                }

                1 -> {
                    isVoice = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVoice", "is_voice", reader)
                    mask = (mask and 2.inv())
                }
            }
        }
        reader.endObject()
        // Each property read clears its bit; -4 means every property was present
        if (mask == -4) {
            return MessageRequest(request as String, isVoice!!)
        } else {
            var restoredConstructor = this.cachedConstructor
            if (restoredConstructor == null) {
                // Kotlin's default-argument constructor takes the real parameters, then an int
                // whose set bits mark the parameters to default, then a marker parameter, which
                // receives null below.
                restoredConstructor = MessageRequest::class.java.getDeclaredConstructor(
                    String::class.java, java.lang.Boolean.TYPE,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = restoredConstructor
            }
            return restoredConstructor.newInstance(request, isVoice, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageRequest?) {
        // Null is rejected, so callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("request")
            this.stringAdapter.toJson(writer, value_.request)
            writer.name("is_voice")
            this.booleanAdapter.toJson(writer, value_.isVoice)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(MessageRequest)").toString()
    }
}
