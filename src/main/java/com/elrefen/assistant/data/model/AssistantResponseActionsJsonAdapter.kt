/*
 * Moshi adapter that converts AssistantResponseActions to and from a JSON object with the keys
 * actions and actionsTitle. The constructor gets both value adapters from the given Moshi once.
 * fromJson reads the object's names into local variables and builds the component only after
 * endObject, so keys may come in any order. toJson writes both keys in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AssistantResponseActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssistantResponseActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actions", "actionsTitle")

  private val actionsAdapter: JsonAdapter<List<Action>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Action::class.java), emptySet(), "actions")

  private val actionsTitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionsTitle")

  public override fun fromJson(reader: JsonReader): AssistantResponseActions {
    var actions: List<Action>? = null
    var actionsTitle: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for actions, 1 for actionsTitle and -1 for any other key; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> actions = actionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actions", "actions", reader)
        1 -> actionsTitle = actionsTitleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent actions key throws here through missingProperty, while an explicit JSON null
    // already failed above; a missing or null title simply stays null.
    return AssistantResponseActions(actions ?: throw Util.missingProperty("actions", "actions",
        reader), actionsTitle)
  }

  public override fun toJson(writer: JsonWriter, value: AssistantResponseActions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    actionsAdapter.toJson(writer, value.actions)
    writer.name("actionsTitle")
    actionsTitleAdapter.toJson(writer, value.actionsTitle)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the result: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AssistantResponseActions").append(')') }
}
