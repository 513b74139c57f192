/*
 * Reads and writes AccountRefreshAfterFlowRequest as a JSON object holding one "params" object,
 * and hands that nested object to the AccountRefreshAfterFlowRequestParams adapter taken from
 * Moshi. The service, version, method and response class set by the request type are never written
 * or read here, so they come only from the constructor.
 */
package com.elrefen.web.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountRefreshAfterFlowRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRefreshAfterFlowRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("params")

  private val paramsAdapter: JsonAdapter<AccountRefreshAfterFlowRequestParams> =
      moshi.adapter(AccountRefreshAfterFlowRequestParams::class.java, setOf(), "params")

  override fun fromJson(reader: JsonReader): AccountRefreshAfterFlowRequest {
    var params: AccountRefreshAfterFlowRequestParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails with a missing-property error when the object closed without "params"; a JSON null
    // value has already failed inside the loop.
    return AccountRefreshAfterFlowRequest(
        params = params ?: throw Util.missingProperty("params", "params", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountRefreshAfterFlowRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(AccountRefreshAfterFlowRequest)") }
}
