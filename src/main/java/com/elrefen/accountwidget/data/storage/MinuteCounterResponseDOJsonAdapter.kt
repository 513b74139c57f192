/*
 * Reads and writes MinuteCounterResponseDO as a JSON object holding exactly the four constructor
 * properties, all of them required. fromJson gathers known keys into nullable locals, skips the
 * others, and builds the object only after endObject. toJson writes the same four names in a fixed
 * order. The WidgetType value passed to the base class is neither read nor written here, so the
 * constructor supplies it on every parse.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinuteCounterResponseDOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MinuteCounterResponseDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "msisdn", "accountUrl",
      "counter")

  private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

  /**
   * One adapter serves both msisdn and accountUrl, despite the msisdn argument.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

  private val counterAdapter: JsonAdapter<CounterDO> = moshi.adapter(CounterDO::class.java, emptySet(), "counter")

  public override fun fromJson(reader: JsonReader): MinuteCounterResponseDO {
    var lastUpdated: Long? = null
    var msisdn: String? = null
    var accountUrl: String? = null
    var counter: CounterDO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes mirror the options order. For example, the key counter yields 3 and feeds
      // counterAdapter, while a null there throws a JsonDataException at once.
      when (reader.selectName(options)) {
        0 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        1 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        2 -> accountUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountUrl",
            "accountUrl", reader)
        3 -> counter = counterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counter",
            "counter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MinuteCounterResponseDO(
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
        counter = counter ?: throw Util.missingProperty("counter", "counter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MinuteCounterResponseDO?) {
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
    writer.name("counter")
    counterAdapter.toJson(writer, value.counter)
    writer.endObject()
  }

  /**
   * 45 is 21 prefix characters, 23 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MinuteCounterResponseDO").append(')')
    }
}
