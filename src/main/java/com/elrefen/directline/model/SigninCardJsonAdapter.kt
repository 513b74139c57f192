/*
 * SigninCardJsonAdapter converts a SigninCard to and from a JSON object through Moshi. fromJson
 * reads keys until the object ends, decoding "text" and "buttons" into local variables with seen
 * flags and skipping any other key. It then builds a card with only the values that were present.
 * toJson always writes both keys.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SigninCardJsonAdapter(moshi: Moshi) : JsonAdapter<SigninCard>() {
  /**
   * Index 0 is "text" and index 1 is "buttons". These match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "buttons")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The parameterized List<CardAction> type makes each array element decode through the CardAction
   * adapter.
   */
  private val buttonsAdapter: JsonAdapter<MutableList<CardAction>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CardAction::class.java), emptySet(), "buttons")

  override fun toString(): String = "GeneratedJsonAdapter(SigninCard)"

  override fun fromJson(reader: JsonReader): SigninCard {
    var text: String? = null
    var buttons: MutableList<CardAction>? = null
    var textSet: Boolean = false
    var buttonsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          textSet = true
        }
        1 -> {
          buttons = buttonsAdapter.fromJson(reader)
          buttonsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped too, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key read twice keeps its last value, and an absent key leaves the property null.
    return SigninCard().apply {
      if (textSet) this.text = text
      if (buttonsSet) this.buttons = buttons
    }
  }

  override fun toJson(writer: JsonWriter, value_: SigninCard?) {
    // A null card throws. Callers that need JSON null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("buttons")
    buttonsAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
