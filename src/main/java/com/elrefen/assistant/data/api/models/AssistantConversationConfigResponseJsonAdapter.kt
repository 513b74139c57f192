/*
 * Converts AssistantConversationConfigResponse to and from JSON with Moshi. fromJson matches each
 * key against a fixed name list and tracks in a bit mask which defaulted fields were read. It
 * calls the plain constructor when both were read, and otherwise a cached reflective constructor
 * that applies defaults. toJson writes all six fields in a fixed order.
 */
package com.elrefen.assistant.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "unused"
)
public class AssistantConversationConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssistantConversationConfigResponse>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auraId", "token",
            "auraDeploymentEnvironment", "channelId", "auraCognitiveApisEndpoint",
            "directLineApisEndpoint")

    /**
     * Used for auraId and token; a JSON null read through it becomes an unexpectedNull error
     * instead of a stored value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "auraId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "auraDeploymentEnvironment")

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads may still each
     * look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<AssistantConversationConfigResponse>? = null

    /**
     * 57 is the exact result length: 21 for "GeneratedJsonAdapter(", 35 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("AssistantConversationConfigResponse")
            append(')') }

    override fun fromJson(reader: JsonReader): AssistantConversationConfigResponse {
        var auraId: String? = null
        var token: String? = null
        var auraDeploymentEnvironment: String? = null
        var channelId: String? = null
        var auraCognitiveApisEndpoint: String? = null
        var directLineApisEndpoint: String? = null
        // Every bit starts set; bit 0 is cleared when auraId is read and bit 1 when token is read,
        // so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields in the JSON
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the mask
                    // bit simply stays cleared.
                    auraId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auraId", "auraId", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The nullable fields are not tracked in the mask; when absent they stay null
                    // and are passed as null to either constructor.
                    auraDeploymentEnvironment = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    channelId = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    auraCognitiveApisEndpoint = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    directLineApisEndpoint = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both auraId and token were assigned non-null
        // values and the casts below cannot fail. With only token present, mask0 is -3, bit 0 is
        // still set, and the else branch makes auraId "".
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return AssistantConversationConfigResponse(
                auraId = auraId as String,
                token = token as String,
                auraDeploymentEnvironment = auraDeploymentEnvironment,
                channelId = channelId,
                auraCognitiveApisEndpoint = auraCognitiveApisEndpoint,
                directLineApisEndpoint = directLineApisEndpoint
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AssistantConversationConfigResponse> =
                this.constructorRef ?:
                    AssistantConversationConfigResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                auraId,
                token,
                auraDeploymentEnvironment,
                channelId,
                auraCognitiveApisEndpoint,
                directLineApisEndpoint,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssistantConversationConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auraId")
        this.stringAdapter.toJson(writer, value_.auraId)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("auraDeploymentEnvironment")
        // Moshi writes these null fields only when the writer's serializeNulls is on; otherwise it
        // drops the name and the value.
        this.nullableStringAdapter.toJson(writer, value_.auraDeploymentEnvironment)
        writer.name("channelId")
        this.nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("auraCognitiveApisEndpoint")
        this.nullableStringAdapter.toJson(writer, value_.auraCognitiveApisEndpoint)
        writer.name("directLineApisEndpoint")
        this.nullableStringAdapter.toJson(writer, value_.directLineApisEndpoint)
        writer.endObject()
    }
}
