/*
 * Moshi adapter that converts SetPrimaryPhoneLineSubscriptionRequest to and from a JSON object
 * whose only recognized key is "msisdn". Reading scans every key, keeps the msisdn value and skips
 * all other keys. Writing always emits that single key.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPrimaryPhoneLineSubscriptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPrimaryPhoneLineSubscriptionRequest>() {
  /**
   * Index 0 of these options is the msisdn key, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "msisdn")

  override fun fromJson(reader: JsonReader): SetPrimaryPhoneLineSubscriptionRequest {
    var msisdn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for msisdn fails at once, while a missing key fails only after the whole
        // object is read. A repeated key overwrites the earlier value.
        0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetPrimaryPhoneLineSubscriptionRequest(
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetPrimaryPhoneLineSubscriptionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SetPrimaryPhoneLineSubscriptionRequest").append(')')
    }
}
