/*
 * Converts CallToActionDTO to and from JSON, passing text, action and type to adapters built once
 * from Moshi. Only text is required. Action and type stay null when their keys are absent or hold
 * null, so fromJson never throws for them.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER FOR [CallToActionDTO] */
class CallToActionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CallToActionDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "text",
          "action",
          "type",
      )

  private val textAdapter: JsonAdapter<String> =
      moshi.adapter<String>(
          String::class.java,
          kotlin.collections.emptySet(),
          "text",
      )

  /**
   * ActionDTO is abstract, so this lookup succeeds only if the Moshi instance has an adapter or
   * factory for it; otherwise the constructor throws.
   */
  private val actionAdapter: JsonAdapter<ActionDTO?> =
      moshi.adapter<ActionDTO?>(
          ActionDTO::class.java,
          kotlin.collections.emptySet(),
          "action",
      )

  private val typeAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "type")

  /**
   * Builds the fixed label in a StringBuilder sized to its length, so the result is just that
   * label.
   */
  override fun toString(): String =
      "GeneratedJsonAdapter(CallToActionDTO)"
          .let { it.length }
          .let(::StringBuilder)
          .apply { append("GeneratedJsonAdapter(CallToActionDTO)") }
          .toString()

  override fun fromJson(reader: JsonReader): CallToActionDTO {
    var text: String? = null
    var action: ActionDTO? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"text":null} this throws, unlike the nullable action and type branches.
          text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }

        1 -> {
          action = actionAdapter.fromJson(reader)
        }

        2 -> {
          type = typeAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CallToActionDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        action = action,
        type = type,
    )
  }

  override fun toJson(writer: JsonWriter, value: CallToActionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("action")
    // Null action and type are passed through to the nested adapters, and whether their keys
    // appear depends on the writer's serializeNulls setting.
    actionAdapter.toJson(writer, value.action)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
