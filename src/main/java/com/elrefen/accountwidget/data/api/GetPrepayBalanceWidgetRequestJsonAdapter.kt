/*
 * Reads and writes a GetPrepayBalanceWidgetRequest as a JSON object whose only known key,
 * balanceRequest, holds a WidgetRequest handled by the adapter Moshi returns. fromJson loops over
 * the names, skips unknown ones and constructs the request after endObject. toJson writes the key
 * and delegates its value.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPrepayBalanceWidgetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPrepayBalanceWidgetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balanceRequest")

  private val requestAdapter: JsonAdapter<WidgetRequest> =
      moshi.adapter<WidgetRequest>(WidgetRequest::class.java, emptySet(), "balanceRequest")

  public override fun fromJson(reader: JsonReader): GetPrepayBalanceWidgetRequest {
    var balanceRequest: WidgetRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Repeated balanceRequest keys are accepted, and each one overwrites the previous value,
          // so the last one wins; an explicit null throws here.
          balanceRequest = requestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("balanceRequest", "balanceRequest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If balanceRequest is still null at this point, the key never appeared, which raises a
    // missing-property error that names it.
    return GetPrepayBalanceWidgetRequest(
        balanceRequest = balanceRequest ?: throw Util.missingProperty("balanceRequest",
            "balanceRequest", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetPrepayBalanceWidgetRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balanceRequest")
    requestAdapter.toJson(writer, value.balanceRequest)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetPrepayBalanceWidgetRequest").append(')')
  }
}
