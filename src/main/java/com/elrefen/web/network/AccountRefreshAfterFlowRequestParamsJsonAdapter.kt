/*
 * Maps AccountRefreshAfterFlowRequestParams to and from a JSON object whose single key "scenario"
 * carries a non-null string. Parsing skips unknown keys and requires scenario to appear with a
 * non-null value. Serializing writes only scenario and rejects a null value object.
 */
package com.elrefen.web.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountRefreshAfterFlowRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRefreshAfterFlowRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scenario")

  private val scenarioAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "scenario")

  override fun fromJson(reader: JsonReader): AccountRefreshAfterFlowRequestParams {
    var scenario: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"scenario":"a","x":1}, index 0 reads "a", and index -1 skips x together with
      // its value; a later duplicate scenario wins.
      when (reader.selectName(options)) {
        0 -> scenario = scenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountRefreshAfterFlowRequestParams(
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountRefreshAfterFlowRequestParams?) {
    // A nullable value has to go through nullSafe(), which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scenario")
    scenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(AccountRefreshAfterFlowRequestParams)") }
}
