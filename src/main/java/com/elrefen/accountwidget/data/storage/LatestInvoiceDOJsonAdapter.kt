/*
 * Serialises LatestInvoiceDO as a two-key JSON object and hands the nested invoice to Moshi's
 * InvoiceDO adapter. fromJson requires lastUpdated and rejects both an explicit null and a missing
 * key, but leaves invoice null when it is absent. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestInvoiceDOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestInvoiceDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "invoice")

  private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

  private val invoiceAdapter: JsonAdapter<InvoiceDO?> = moshi.adapter(InvoiceDO::class.java, emptySet(), "invoice")

  public override fun fromJson(reader: JsonReader): LatestInvoiceDO {
    var lastUpdated: Long? = null
    var invoice: InvoiceDO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        // There is no null check here: invoice is nullable, so an explicit JSON null is stored as
        // it is.
        1 -> invoice = invoiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestInvoiceDO(
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        invoice = invoice
    )
  }

  public override fun toJson(writer: JsonWriter, value: LatestInvoiceDO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdated")
    lastUpdatedAdapter.toJson(writer, value.lastUpdated)
    writer.name("invoice")
    invoiceAdapter.toJson(writer, value.invoice)
    writer.endObject()
  }

  /**
   * 37 equals 21 prefix characters, plus 15 for the type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LatestInvoiceDO").append(')')
    }
}
