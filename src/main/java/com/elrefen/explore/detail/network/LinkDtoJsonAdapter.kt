/*
 * Converts LinkDto to and from JSON with Moshi's streaming reader and writer. Reading walks the
 * object's names and hands each known value to a nested adapter taken from the Moshi instance at
 * construction. The DTO is built only after the closing brace. Writing emits text and then action,
 * in fixed order.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDto>() {
  /**
   * selectName returns the index of a name in this list, so 0 is text and 1 is action; any other
   * name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "action")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  public override fun fromJson(reader: JsonReader): LinkDto {
    var text: String? = null
    var action: ActionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws here, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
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

    // A key absent from the input leaves its local null, which is reported here as a missing
    // property rather than an unexpected null.
    return LinkDto(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinkDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)

    writer.name("action")
    actionAdapter.toJson(writer, value.action)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LinkDto)"
}
