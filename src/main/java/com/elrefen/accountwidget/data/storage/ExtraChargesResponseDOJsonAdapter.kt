/*
 * Reads and writes ExtraChargesResponseDO as a JSON object with Moshi, and treats all four
 * properties as required. fromJson collects each recognised key into a nullable local and skips
 * unknown keys. It builds the object only after endObject, once every local is set. toJson emits
 * the four names in a fixed order through the same per-type adapters. A single string adapter
 * serves both msisdn and accountUrl.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraChargesResponseDOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtraChargesResponseDO>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * lastUpdated through 3 for extraCharges, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "msisdn", "accountUrl",
      "extraCharges")

  private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

  private val extraChargesAdapter: JsonAdapter<ExtraChargesDO> = moshi.adapter(ExtraChargesDO::class.java,
      emptySet(), "extraCharges")

  public override fun fromJson(reader: JsonReader): ExtraChargesResponseDO {
    var lastUpdated: Long? = null
    var msisdn: String? = null
    var accountUrl: String? = null
    var extraCharges: ExtraChargesDO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null for a known key fails at once with a JsonDataException, while an absent key is only
      // caught below, after the whole object has been read.
      when (reader.selectName(options)) {
        0 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        1 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        2 -> accountUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountUrl",
            "accountUrl", reader)
        3 -> extraCharges = extraChargesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraCharges",
            "extraCharges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraChargesResponseDO(
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
        extraCharges = extraCharges ?: throw Util.missingProperty("extraCharges", "extraCharges",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExtraChargesResponseDO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdated")
    lastUpdatedAdapter.toJson(writer, value.lastUpdated)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.name("accountUrl")
    stringAdapter.toJson(writer, value.accountUrl)
    writer.name("extraCharges")
    extraChargesAdapter.toJson(writer, value.extraCharges)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact output length: 21 characters of prefix, 22 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExtraChargesResponseDO").append(')')
    }
}
