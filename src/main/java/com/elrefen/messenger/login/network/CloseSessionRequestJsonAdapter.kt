/*
 * Converts CloseSessionRequest to and from a JSON object with two string keys, installationId and
 * reason. Reading walks the object key by key, matches each name against the prebuilt options
 * table, and builds the request only after the object closes. Writing emits both keys in fixed
 * order through one shared string adapter, and a null request throws instead of being written as
 * JSON null.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CloseSessionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CloseSessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installationId", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "installationId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CloseSessionRequest").append(')') }

  override fun fromJson(reader: JsonReader): CloseSessionRequest {
    var installationId: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options (0 for installationId, 1 for reason) or -1 for
      // any other key, whose name and value are both skipped so extra fields do not fail parsing;
      // a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "installationId", "installationId", reader)
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a null value has already thrown above; a key absent from the object
    // throws here, so both fields must appear with non-null strings.
    return CloseSessionRequest(
        installationId = installationId ?: throw Util.missingProperty("installationId",
            "installationId", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CloseSessionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installationId")
    stringAdapter.toJson(writer, value.installationId)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
