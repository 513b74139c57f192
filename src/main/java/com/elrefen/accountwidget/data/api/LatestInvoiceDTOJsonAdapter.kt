/*
 * Reads and writes LatestInvoiceDTO as a JSON object with one optional key, invoice, whose value
 * goes to the InvoiceDTO adapter from Moshi. Absent keys, null values and unknown keys never make
 * reading fail; in those cases invoice simply stays null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LatestInvoiceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LatestInvoiceDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("invoice")

  private val invoiceAdapter: JsonAdapter<InvoiceDTO?> = moshi.adapter<InvoiceDTO?>(InvoiceDTO::class.java,
      emptySet(), "invoice")

  public override fun fromJson(reader: JsonReader): LatestInvoiceDTO {
    var invoice: InvoiceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> invoice = invoiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestInvoiceDTO(
        invoice = invoice
    )
  }

  public override fun toJson(writer: JsonWriter, value: LatestInvoiceDTO?) {
    // Only the outer value is checked here. A null invoice inside a non-null LatestInvoiceDTO is
    // passed on to invoiceAdapter as is.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoice")
    invoiceAdapter.toJson(writer, value.invoice)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LatestInvoiceDTO").append(')')
  }
}
