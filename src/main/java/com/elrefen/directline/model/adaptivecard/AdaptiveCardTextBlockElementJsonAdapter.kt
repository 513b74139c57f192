/*
 * Converts AdaptiveCardTextBlockElement to and from JSON with Moshi. fromJson collects each known
 * key into a nullable local and skips unknown keys. It then calls the constructor with the nine
 * declared properties and afterwards assigns spacing and separator, which the constructor does not
 * take. toJson writes all eleven keys in a fixed order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardTextBlockElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveCardTextBlockElement>() {
  /**
   * Order matters: selectName returns a position in this list, and the when branches below are
   * keyed by those numbers. Inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "color", "horizontalAlignment", "isSubtle", "maxLines", "size", "text", "weight", "wrap", "id",
        "spacing", "separator"
    )

  /**
   * Shared by color, horizontalAlignment, size, weight and id, all of which may be null.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * Built for the primitive boolean type. Its results for isSubtle, wrap and separator are checked
   * against null below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSubtitle")

  private val integerAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLines")

  private val textAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): AdaptiveCardTextBlockElement {
    var color: String? = null
    var horizontalAlignment: String? = null
    // The flags stay null until their key is seen, which lets the constructor call tell an absent
    // flag from an explicit false.
    var isSubtitle: Boolean? = null
    var maxLines: Int? = null
    var size: String? = null
    var text: String? = null
    var weight: String? = null
    var isWrap: Boolean? = null
    var id: String? = null
    var spacing: String? = null
    var separator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = stringAdapter.fromJson(reader)

        1 -> horizontalAlignment = stringAdapter.fromJson(reader)

        // A duplicate key overwrites the earlier value. A JSON null here throws rather than
        // falling back to false.
        2 -> isSubtitle = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSubtitle", "isSubtle", reader)

        3 -> maxLines = integerAdapter.fromJson(reader)

        4 -> size = stringAdapter.fromJson(reader)

        // text and spacing both go through textAdapter, and both reject JSON null.
        5 -> text = textAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("text", "text", reader)

        6 -> weight = stringAdapter.fromJson(reader)

        7 -> isWrap = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isWrap", "wrap", reader)

        8 -> id = stringAdapter.fromJson(reader)

        9 -> spacing = textAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("spacing", "spacing", reader)

        10 -> separator = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("separator", "separator", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"Hi","wrap":true} yields text Hi, isWrap true and isSubtitle false, with
    // null color, size, weight, maxLines and id.
    return AdaptiveCardTextBlockElement(
        color = color,
        horizontalAlignment = horizontalAlignment,
        isSubtitle = isSubtitle ?: false,
        maxLines = maxLines,
        size = size,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        weight = weight,
        isWrap = isWrap ?: false,
        id = id,
    ).apply {
      // Properties absent from the JSON keep the element's own defaults.
      this.spacing = spacing ?: this.spacing
      this.separator = separator ?: this.separator
    }
  }

  override fun toJson(writer: JsonWriter, value: AdaptiveCardTextBlockElement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("horizontalAlignment")
    stringAdapter.toJson(writer, value.horizontalAlignment)
    writer.name("isSubtle")
    booleanAdapter.toJson(writer, value.isSubtitle)
    writer.name("maxLines")
    integerAdapter.toJson(writer, value.maxLines)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("weight")
    stringAdapter.toJson(writer, value.weight)
    writer.name("wrap")
    booleanAdapter.toJson(writer, value.isWrap)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // spacing and separator are read from the element itself, so their current values are written
    // even when the input lacked them.
    writer.name("spacing")
    textAdapter.toJson(writer, value.spacing)
    writer.name("separator")
    booleanAdapter.toJson(writer, value.separator)
    writer.endObject()
  }

  /**
   * The capacity of 50 matches the result: 21 + 28 + 1 characters.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AdaptiveCardTextBlockElement").append(')')
  }
}
