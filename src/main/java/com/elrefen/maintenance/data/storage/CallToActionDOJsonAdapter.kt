/*
 * Converts CallToActionDO to and from {"label": ..., "action": ...}. The label uses Moshi's String
 * adapter, and the action is delegated to whatever adapter Moshi supplies for CtaActionDTO.
 * fromJson collects both values into nullable locals in any key order. It builds the object only
 * after the JSON object closes, so both keys are required and neither may be null.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.maintenance.data.model.CtaActionDTO

internal class CallToActionDOJsonAdapter(moshi: Moshi) : JsonAdapter<CallToActionDO>() {
  /**
   * The order fixes the indexes, 0 for label and 1 for action, which the branches in fromJson rely
   * on. Reordering these names requires changing those branches to match.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("label", "action")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  /**
   * The lookup happens once, in the constructor, so a problem finding an adapter for CtaActionDTO
   * surfaces when this adapter is built, not while parsing.
   */
  private val actionAdapter: JsonAdapter<CtaActionDTO> = moshi.adapter<CtaActionDTO>(CtaActionDTO::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): CallToActionDO? {
    var label: String? = null
    var action: CtaActionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // For example, {"label": null, ...} throws here before the action is even read.
        0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so a missing label is reported before a missing action. For
    // example, {"label": "OK"} fails with missingProperty for "action".
    return CallToActionDO(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CallToActionDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written label first, then action, regardless of the order they were read in.
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CallToActionDO").append(')')
  }
}
