/*
 * Converts UnitsCounterResponseDO to and from a JSON object with four required keys. fromJson
 * reads the keys in any order into nullable locals and hands the counter object to the CounterDO
 * adapter. It constructs the result only after the object is closed. toJson writes the same four
 * keys in a fixed order. The widget type from the WidgetInfoDO base is neither read nor written
 * here.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UnitsCounterResponseDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitsCounterResponseDO>() {
  /**
   * The position of each name is the index selectName returns, which matches branches 0 to 3 in
   * fromJson; a key that matches nothing yields -1.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("lastUpdated", "msisdn", "accountUrl", "counter")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "lastUpdated")

  /**
   * One String adapter serves both msisdn and accountUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msisdn")

  private val counterDOAdapter: JsonAdapter<CounterDO> = moshi.adapter(CounterDO::class.java,
      emptySet(), "counter")

  public override fun fromJson(reader: JsonReader): UnitsCounterResponseDO {
    var lastUpdated: Long? = null
    var msisdn: String? = null
    var accountUrl: String? = null
    var counter: CounterDO? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(nameOptions)) {
        0 -> lastUpdated = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        1 -> msisdn = stringAdapter.fromJson(reader) ?: throw unexpectedNull("msisdn", "msisdn",
            reader)
        2 -> accountUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accountUrl",
            "accountUrl", reader)
        // Parsing of the nested counter is left entirely to counterDOAdapter, and a null counter
        // value throws just as the scalar fields do.
        3 -> counter = counterDOAdapter.fromJson(reader) ?: throw unexpectedNull("counter",
            "counter", reader)
        else -> {
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped to reach the next key; a widget_type key, for example, ends up here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitsCounterResponseDO(
        lastUpdated = lastUpdated ?: throw missingProperty("lastUpdated", "lastUpdated", reader),
        msisdn = msisdn ?: throw missingProperty("msisdn", "msisdn", reader),
        accountUrl = accountUrl ?: throw missingProperty("accountUrl", "accountUrl", reader),
        counter = counter ?: throw missingProperty("counter", "counter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitsCounterResponseDO?) {
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("lastUpdated")
    longAdapter.toJson(writer, value_.lastUpdated)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value_.msisdn)
    writer.name("accountUrl")
    stringAdapter.toJson(writer, value_.accountUrl)
    writer.name("counter")
    counterDOAdapter.toJson(writer, value_.counter)
    writer.endObject()
  }

  public override fun toString(): String = """GeneratedJsonAdapter(UnitsCounterResponseDO)"""
}
