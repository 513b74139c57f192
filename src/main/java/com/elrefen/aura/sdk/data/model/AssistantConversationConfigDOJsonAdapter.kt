/*
 * Reads and writes AssistantConversationConfigDO as a flat JSON object with six string fields.
 * fromJson collects each field into a local nullable variable while scanning names in any order,
 * skips unknown names, and only constructs the object after endObject, when the required token and
 * auraId are checked for presence. Required fields go through stringAdapter and nullable ones
 * through nullableStringAdapter, and toJson writes all six names in declaration order.
 */
package com.elrefen.aura.sdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistantConversationConfigDOJsonAdapter(moshi: Moshi) :
        JsonAdapter<AssistantConversationConfigDO>() {
    /**
     * Index order here defines the when branches in fromJson: 0 token, 1 auraId, 2 channelId, 3
     * auraDeploymentEnvironment, 4 auraCognitiveApisEndpoint, 5 directLineApisEndpoint. Reordering
     * this list without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "token",
                    "auraId",
                    "channelId",
                    "auraDeploymentEnvironment",
                    "auraCognitiveApisEndpoint",
                    "directLineApisEndpoint"
            )
    /**
     * Used for the two required fields; a null result from it is turned into an error by the elvis
     * throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "token"
            )
    /**
     * Used for the four optional fields, whose null results are stored as-is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "channelId"
            )

    /**
     * Example: {"token":"t","auraId":"a","x":1} yields token "t", auraId "a" and four null
     * optional fields, with "x" skipped. If token is absent, construction fails with a
     * missing-property error instead.
     */
    override fun fromJson(reader: JsonReader): AssistantConversationConfigDO {
        var token: String? = null
        var auraId: String? = null
        var channelId: String? = null
        var auraDeploymentEnvironment: String? = null
        var auraCognitiveApisEndpoint: String? = null
        var directLineApisEndpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "token": null fails immediately, even if a valid token appeared
                // earlier in the object.
                0 -> {
                    token =
                            stringAdapter.fromJson(
                                    reader
                            )
                                    ?: throw Util.unexpectedNull(
                                            "token",
                                            "token",
                                            reader
                                    )
                }
                1 -> {
                    auraId =
                            stringAdapter.fromJson(
                                    reader
                            )
                                    ?: throw Util.unexpectedNull(
                                            "auraId",
                                            "auraId",
                                            reader
                                    )
                }
                // For optional fields, an explicit null and an absent key both end as null and
                // cannot be told apart afterwards. A repeated key keeps the last value.
                2 -> channelId =
                        nullableStringAdapter.fromJson(
                                reader
                        )
                3 -> auraDeploymentEnvironment =
                        nullableStringAdapter.fromJson(
                                reader
                        )
                4 -> auraCognitiveApisEndpoint =
                        nullableStringAdapter.fromJson(
                                reader
                        )
                5 -> directLineApisEndpoint =
                        nullableStringAdapter.fromJson(
                                reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object before the
        // required-field checks run.
        reader.endObject()
        // Required-field checks happen only here, after every name has been read, so key order in
        // the input does not matter.
        return AssistantConversationConfigDO(
                token = token ?: throw Util.missingProperty(
                        "token", "token", reader
                ),
                auraId = auraId ?: throw Util.missingProperty(
                        "auraId", "auraId", reader
                ),
                channelId = channelId,
                auraDeploymentEnvironment = auraDeploymentEnvironment,
                auraCognitiveApisEndpoint = auraCognitiveApisEndpoint,
                directLineApisEndpoint = directLineApisEndpoint
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssistantConversationConfigDO?) {
        // Adapters built this way reject null writes; wrap the adapter with nullSafe when a null
        // object must be written.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("auraId")
        stringAdapter.toJson(writer, value_.auraId)
        writer.name("channelId")
        // How a null optional value is written out is left to nullableStringAdapter and the
        // writer's settings.
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("auraDeploymentEnvironment")
        nullableStringAdapter.toJson(
                writer,
                value_.auraDeploymentEnvironment
        )
        writer.name("auraCognitiveApisEndpoint")
        nullableStringAdapter.toJson(writer, value_.auraCognitiveApisEndpoint)
        writer.name("directLineApisEndpoint")
        nullableStringAdapter.toJson(writer, value_.directLineApisEndpoint)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssistantConversationConfigDO)"
    }
}
