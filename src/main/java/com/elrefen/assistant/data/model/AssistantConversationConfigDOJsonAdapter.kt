/*
 * Moshi adapter that collects the six fields into nullable locals while skipping unknown names,
 * then builds the configuration. It fails if token or auraId never appeared. Two delegate adapters
 * split the work: stringAdapter rejects null values and serves the required fields, while
 * nullableStringAdapter lets null through for the optional ones. Writing emits all six names in
 * declaration order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistantConversationConfigDOJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantConversationConfigDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "auraId", "channelId", "auraDeploymentEnvironment", "auraCognitiveApisEndpoint", "directLineApisEndpoint")

  /**
   * This one adapter serves both required fields; "token" only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channelId")

  override fun toString(): String = "GeneratedJsonAdapter(AssistantConversationConfigDO)"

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
        // An explicit null for token or auraId fails here with unexpectedNull. A field that is
        // absent entirely fails later with missingProperty, so the two errors tell null apart from
        // missing. If a name repeats, the last value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        1 -> auraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auraId", "auraId",
            reader)
        // Optional fields stay null whether absent or explicitly null, so both cases look the same
        // after parsing.
        2 -> channelId = nullableStringAdapter.fromJson(reader)
        3 -> auraDeploymentEnvironment = nullableStringAdapter.fromJson(reader)
        4 -> auraCognitiveApisEndpoint = nullableStringAdapter.fromJson(reader)
        5 -> directLineApisEndpoint = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject. For example, {"auraId":"a"} reaches here with token still null and
    // throws missingProperty for token.
    return AssistantConversationConfigDO(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        auraId = auraId ?: throw Util.missingProperty("auraId", "auraId", reader),
        channelId = channelId,
        auraDeploymentEnvironment = auraDeploymentEnvironment,
        auraCognitiveApisEndpoint = auraCognitiveApisEndpoint,
        directLineApisEndpoint = directLineApisEndpoint
        )
  }

  /**
   * A null configuration throws. Null optional fields are passed to nullableStringAdapter, and the
   * writer's null-serialization setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: AssistantConversationConfigDO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("auraId")
    stringAdapter.toJson(writer, value.auraId)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.name("auraDeploymentEnvironment")
    nullableStringAdapter.toJson(writer, value.auraDeploymentEnvironment)
    writer.name("auraCognitiveApisEndpoint")
    nullableStringAdapter.toJson(writer, value.auraCognitiveApisEndpoint)
    writer.name("directLineApisEndpoint")
    nullableStringAdapter.toJson(writer, value.directLineApisEndpoint)
    writer.endObject()
  }
}
