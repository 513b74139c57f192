/*
 * Converts AssistantConversationConfigResponse to and from JSON with Moshi. fromJson matches each
 * key against the six names in options, keeping the two non-null strings and the four nullable
 * ones in locals. It clears one mask bit each for auraId and token when they arrive. If both
 * arrived it calls the constructor directly, and otherwise it uses the reflective default-argument
 * constructor so missing ones become empty strings. toJson writes all six keys in a fixed order.
 */
package com.elrefen.aura.sdk.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.StringBuilders

class AssistantConversationConfigResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssistantConversationConfigResponse>() {

    /**
     * The order here fixes the indexes that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of(
        "auraId",
        "token",
        "auraDeploymentEnvironment",
        "channelId",
        "auraCognitiveApisEndpoint",
        "directLineApisEndpoint"
    )

    /**
     * Used for auraId and token; a JSON null read through it is turned into an error below.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "auraId")

    /**
     * Shared by the four nullable fields, where a JSON null simply yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "auraDeploymentEnvironment")

    /**
     * Cached after the first lookup so later parses that need defaults skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AssistantConversationConfigResponse>? = null

    override fun fromJson(reader: JsonReader): AssistantConversationConfigResponse {
        // Only bits 0 (auraId) and 1 (token) are ever cleared; the nullable fields have no
        // defaults and so no bits.
        var mask = -0x1
        var auraId: String? = null
        var token: String? = null
        var auraDeploymentEnvironment: String? = null
        var channelId: String? = null
        var auraCognitiveApisEndpoint: String? = null
        var directLineApisEndpoint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws via Util.unexpectedNull instead of using the
                    // empty-string default.
                    auraId = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auraId", "auraId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    token = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    // Reading token clears bit 1.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // Absent or JSON null both leave this field null, with no mask bit involved.
                    auraDeploymentEnvironment = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    auraCognitiveApisEndpoint = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    directLineApisEndpoint = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x4 is -1 with bits 0 and 1 cleared, so both strings were assigned and the casts below
        // hold.
        if (mask == -0x4) {
            return AssistantConversationConfigResponse(
                auraId = auraId as String,
                token = token as String,
                auraDeploymentEnvironment = auraDeploymentEnvironment,
                channelId = channelId,
                auraCognitiveApisEndpoint = auraCognitiveApisEndpoint,
                directLineApisEndpoint = directLineApisEndpoint
            )
        }

        // The six String slots are followed by the int mask and the marker, matching the
        // default-argument constructor.
        val constructor = constructorRef ?: AssistantConversationConfigResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For example, if only auraId was sent, the mask is -2, so bit 1 stays set and token
        // becomes "".
        return constructor.newInstance(
            auraId,
            token,
            auraDeploymentEnvironment,
            channelId,
            auraCognitiveApisEndpoint,
            directLineApisEndpoint,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssistantConversationConfigResponse?) {
        // Null is rejected here; nullable use needs a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("auraId")
        nonNullStringAdapter.toJson(writer, value_.auraId)

        writer.name("token")
        nonNullStringAdapter.toJson(writer, value_.token)

        // Null values are still handed to the nullable adapter, so the key is always named.
        writer.name("auraDeploymentEnvironment")
        nullableStringAdapter.toJson(writer, value_.auraDeploymentEnvironment)

        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value_.channelId)

        writer.name("auraCognitiveApisEndpoint")
        nullableStringAdapter.toJson(writer, value_.auraCognitiveApisEndpoint)

        writer.name("directLineApisEndpoint")
        nullableStringAdapter.toJson(writer, value_.directLineApisEndpoint)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilders.concatWithCapacity(57, "GeneratedJsonAdapter(AssistantConversationConfigResponse)")
}
