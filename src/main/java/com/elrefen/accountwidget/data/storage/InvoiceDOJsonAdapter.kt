/*
 * Converts InvoiceDO to and from a JSON object in which every property is optional. fromJson
 * starts each local at null, fills it from the matching key and skips unknown keys, so a missing
 * key and an explicit null both end as null. toJson writes the four names in a fixed order.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvoiceDOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvoiceDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag", "amount",
      "amountDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableTagDOAdapter: JsonAdapter<TagDO?> = moshi.adapter(TagDO::class.java, emptySet(), "tag")

  private val nullableAmountDOAdapter: JsonAdapter<AmountDO?> = moshi.adapter(AmountDO::class.java, emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): InvoiceDO {
    var title: String? = null
    var tag: TagDO? = null
    var amount: AmountDO? = null
    var amountDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options. The title and amountDescription
      // branches share one nullable string adapter.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> tag = nullableTagDOAdapter.fromJson(reader)
        2 -> amount = nullableAmountDOAdapter.fromJson(reader)
        3 -> amountDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceDO(
        title = title,
        tag = tag,
        amount = amount,
        amountDescription = amountDescription
    )
  }

  public override fun toJson(writer: JsonWriter, value: InvoiceDO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // A null property is passed straight to the nullable adapter, so whether the name appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("tag")
    nullableTagDOAdapter.toJson(writer, value.tag)
    writer.name("amount")
    nullableAmountDOAdapter.toJson(writer, value.amount)
    writer.name("amountDescription")
    nullableStringAdapter.toJson(writer, value.amountDescription)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("InvoiceDO").append(')')
    }
}
