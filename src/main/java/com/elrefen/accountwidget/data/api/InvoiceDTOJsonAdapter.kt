/*
 * Maps InvoiceDTO to and from a JSON object with the keys title, tag, amount and
 * amountDescription. One string adapter serves both text keys, while tag and amount go through the
 * adapters Moshi resolves for TagDTO and AmountDTO. Reading accepts the keys in any order and
 * skips unknown ones. Absent or null keys are left as null, and reading never throws for them.
 * Writing always emits all four keys.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvoiceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDTO>() {
  /**
   * selectName returns the position in this list (0 title, 1 tag, 2 amount, 3 amountDescription)
   * or -1 for anything else, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag", "amount", "amountDescription")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val tagAdapter: JsonAdapter<TagDTO?> = moshi.adapter<TagDTO?>(TagDTO::class.java,
      emptySet(), "tag")

  private val amountAdapter: JsonAdapter<AmountDTO?> = moshi.adapter<AmountDTO?>(AmountDTO::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): InvoiceDTO {
    var title: String? = null
    var tag: TagDTO? = null
    var amount: AmountDTO? = null
    var amountDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> tag = tagAdapter.fromJson(reader)
        2 -> amount = amountAdapter.fromJson(reader)
        3 -> amountDescription = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceDTO(
        title = title,
        tag = tag,
        amount = amount,
        amountDescription = amountDescription
    )
  }

  public override fun toJson(writer: JsonWriter, value: InvoiceDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order no matter what order they were read in, so
    // {"amount":…,"title":…} comes back out with title first.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tag")
    tagAdapter.toJson(writer, value.tag)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("amountDescription")
    stringAdapter.toJson(writer, value.amountDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InvoiceDTO").append(')')
  }
}
