/*
 * Maps SetActionBehaviorDTO to a JSON object with one required actions key, passing its value to
 * the SetActionBehaviorActionsDTO adapter. There are no defaults to apply, so fromJson needs no
 * mask or reflection and calls the constructor directly.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SetActionBehaviorDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetActionBehaviorDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actions")

  private val actionsAdapter: JsonAdapter<SetActionBehaviorActionsDTO> =
      moshi.adapter<SetActionBehaviorActionsDTO>(SetActionBehaviorActionsDTO::class.java,
      emptySet(), "actions")

  /**
   * Capacity 42 matches the label: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SetActionBehaviorDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): SetActionBehaviorDTO {
    var actions: SetActionBehaviorActionsDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once. Unknown keys are skipped, and a repeated actions key
          // keeps the last value.
          actions =
              actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing actions key is reported only here, after the whole object has been consumed.
    return SetActionBehaviorDTO(
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetActionBehaviorDTO?) {
    if (value == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }

    writer.beginObject()
    writer.name("actions")
    actionsAdapter.toJson(writer, value.actions)
    writer.endObject()
  }
}
