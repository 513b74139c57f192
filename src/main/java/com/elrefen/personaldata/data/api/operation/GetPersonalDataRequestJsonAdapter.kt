/*
 * Converts GetPersonalDataRequest to and from a JSON object whose single required key is
 * installationId. Reading can fail in two ways: a JSON null value throws at once, while an absent
 * key throws only after the whole object has been consumed. Writing always emits the key and
 * rejects a null request.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetPersonalDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPersonalDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "installationId")

  override fun fromJson(reader: JsonReader): GetPersonalDataRequest? {
    var installationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; for -1 both the
      // name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationId",
                "installationId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With a duplicate key, the last value read is the one passed here.
    return GetPersonalDataRequest(
        installationId = installationId ?: throw Util.missingProperty("installationId",
            "installationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPersonalDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installationId")
    stringAdapter.toJson(writer, value_.installationId)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetPersonalDataRequest)") }
}
