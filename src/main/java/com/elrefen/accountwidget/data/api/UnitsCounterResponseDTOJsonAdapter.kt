/*
 * Parses and writes UnitsCounterResponseDTO as a JSON object with three required keys. The two
 * strings share one String adapter. "counter" is handed to the adapter Moshi returns for
 * CounterDTO, so nested parsing and its errors come from that adapter. fromJson collects values in
 * nullable locals while reading keys in any order, then checks them all after endObject. toJson
 * emits msisdn, accountUrl and counter in that order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitsCounterResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitsCounterResponseDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("msisdn", "accountUrl", "counter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msisdn")

  private val counterAdapter: JsonAdapter<CounterDTO> = moshi.adapter(CounterDTO::class.java,
      emptySet(), "counter")

  public override fun fromJson(reader: JsonReader): UnitsCounterResponseDTO {
    var msisdn: String? = null
    var accountUrl: String? = null
    var counter: CounterDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0, 1 or 2), or -1 for a name that is not
      // listed. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn",
            reader)
        1 -> accountUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountUrl",
            "accountUrl", reader)
        2 -> counter = counterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counter",
            "counter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example, if only msisdn and counter arrived,
    // construction fails on accountUrl with missingProperty, naming the first missing field.
    return UnitsCounterResponseDTO(
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
        counter = counter ?: throw Util.missingProperty("counter", "counter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitsCounterResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value_.msisdn)
    writer.name("accountUrl")
    stringAdapter.toJson(writer, value_.accountUrl)
    writer.name("counter")
    counterAdapter.toJson(writer, value_.counter)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnitsCounterResponseDTO").append(')') }
}
