/*
 * Reads and writes a Conversation as a JSON object with six keys. It uses one String adapter for
 * the five text keys and a boxed Int adapter for expires_in, both taken from Moshi at
 * construction. fromJson walks the object once, matches each name against a fixed options table,
 * stores known values in locals with presence flags and skips everything else. Once the object
 * ends, it creates a Conversation and copies only the present values. toJson writes the six keys
 * in table order and maps expiresIn back to expires_in.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation>() {

    /**
     * Positions 0 to 5 are what selectName returns and what the when branches expect. expires_in
     * is the key name used in the JSON, at index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conversationId",
        "token",
        "expires_in",
        "streamUrl",
        "referenceGrammarId",
        "eTag"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "conversationId"
    )

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, so the adapter's type
     * fits the nullable expiresIn property.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "expiresIn"
    )

    override fun fromJson(reader: JsonReader): Conversation {
        var conversationId: String? = null
        var token: String? = null
        var expiresIn: Int? = null
        var streamUrl: String? = null
        var referenceGrammarId: String? = null
        var eTag: String? = null
        var conversationIdIsSet = false
        var tokenIsSet = false
        var expiresInIsSet = false
        var streamUrlIsSet = false
        var referenceGrammarIdIsSet = false
        var eTagIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"token":"t","x":1,"expires_in":60} selects 1, then -1 for x, whose name
            // and value are skipped, then 2. That leaves tokenIsSet and expiresInIsSet true and
            // the other four flags false.
            when (reader.selectName(options)) {
                0 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    conversationIdIsSet = true
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    tokenIsSet = true
                }
                2 -> {
                    expiresIn = integerAdapter.fromJson(reader)
                    expiresInIsSet = true
                }
                3 -> {
                    streamUrl = stringAdapter.fromJson(reader)
                    streamUrlIsSet = true
                }
                4 -> {
                    referenceGrammarId = stringAdapter.fromJson(reader)
                    referenceGrammarIdIsSet = true
                }
                5 -> {
                    eTag = stringAdapter.fromJson(reader)
                    eTagIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their property at the class's initial null, and present keys take
        // their adapter's result.
        val result = Conversation()
        if (conversationIdIsSet) {
            result.conversationId = conversationId
        }
        if (tokenIsSet) {
            result.token = token
        }
        if (expiresInIsSet) {
            result.expiresIn = expiresIn
        }
        if (streamUrlIsSet) {
            result.streamUrl = streamUrl
        }
        if (referenceGrammarIdIsSet) {
            result.referenceGrammarId = referenceGrammarId
        }
        if (eTagIsSet) {
            result.eTag = eTag
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Conversation?) {
        // A null root throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value_.conversationId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("expires_in")
        integerAdapter.toJson(writer, value_.expiresIn)
        writer.name("streamUrl")
        stringAdapter.toJson(writer, value_.streamUrl)
        writer.name("referenceGrammarId")
        stringAdapter.toJson(writer, value_.referenceGrammarId)
        writer.name("eTag")
        stringAdapter.toJson(writer, value_.eTag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Conversation)"
    }
}
