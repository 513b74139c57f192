/*
 * Converts CustomerCareConversationData to and from a JSON object holding one conversationId
 * string, through Moshi. Reading matches each key against a prebuilt options table, skips unknown
 * keys, and records in a bit mask whether conversationId appeared. Writing always emits that
 * single field.
 */
package com.elrefen.support.chat.config.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCareConversationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerCareConversationData>() {
    /**
     * selectName returns index 0 for conversationId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "conversationId")
    @Volatile
    private var constructorRef:
            Constructor<CustomerCareConversationData>? = null
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): CustomerCareConversationData {
        var conversationId: String? = null
        // All bits start set, and bit 0 is cleared once conversationId is read. So -1 means the
        // key was missing and -2 means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws here rather than leaving the value unset.
                    conversationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("conversationId", "conversationId", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return CustomerCareConversationData(conversationId as String)
        }
        // Not every property was read: use the synthetic constructor that applies defaults.
        val localConstructorRef = this.constructorRef
        // When the key is missing, mask0 stays -1 and conversationId is null. The call then passes
        // bit 0 set, leaving that value to the constructor.
        return if (localConstructorRef == null) {
            val localConstructor: Constructor<CustomerCareConversationData> =
                CustomerCareConversationData::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor
        } else {
            localConstructorRef
        }.newInstance(conversationId, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: CustomerCareConversationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.endObject()
    }
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CustomerCareConversationData").append(')')
    }
}
