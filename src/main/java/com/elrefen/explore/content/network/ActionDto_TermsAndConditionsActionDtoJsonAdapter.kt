/*
 * Converts between a JSON object and ActionDto.TermsAndConditionsActionDto, whose only property is
 * a required content object handled by a nested Moshi adapter. fromJson walks the object's names
 * once, keeps the last content value, skips unknown names, and then fails if content never
 * appeared. toJson writes the single content field back.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ActionDto_TermsAndConditionsActionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionDto.TermsAndConditionsActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<TermsAndConditionsActionContentDto> =
      moshi.adapter(TermsAndConditionsActionContentDto::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): ActionDto.TermsAndConditionsActionDto {
    var content: TermsAndConditionsActionContentDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for content and -1 for any name not in options; a repeated content
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for content has already thrown inside the loop, so a null here means the key was
    // absent.
    return ActionDto.TermsAndConditionsActionDto(
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionDto.TermsAndConditionsActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("ActionDto.TermsAndConditionsActionDto").append(')') }
}
