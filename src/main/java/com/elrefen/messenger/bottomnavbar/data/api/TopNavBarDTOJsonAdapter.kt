/*
 * Reads and writes TopNavBarDTO as a JSON object, delegating nested values to adapters obtained
 * once from the Moshi instance at construction. fromJson walks the object's keys and records in a
 * bitmask which optional properties appeared. It then builds the DTO either through the plain
 * constructor or through Kotlin's synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes every property under its JSON key in declaration order.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopNavBarDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopNavBarDTO>() {
  /**
   * Key order matters: selectName returns the index into this list, and the when branches in
   * fromJson match on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leftActions", "rightActions",
      "title", "expandedTitle", "expandedTitleSize", "backgroundColor", "colorVariant")

  /**
   * One list adapter serves both leftActions and rightActions, and stringAdapter serves all four
   * string properties.
   */
  private val listAdapter: JsonAdapter<List<TopNavBarDTO.TopNavBarActionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopNavBarDTO.TopNavBarActionDTO::class.java),
      emptySet(), "leftActions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val backgroundColorAdapter: JsonAdapter<TopNavBarDTO.BackgroundColorDTO?> =
      moshi.adapter(TopNavBarDTO.BackgroundColorDTO::class.java, emptySet(),
      "backgroundColor")

  @Volatile
  private var constructorRef: Constructor<TopNavBarDTO>? = null

  override fun fromJson(reader: JsonReader): TopNavBarDTO {
    var leftActions: List<TopNavBarDTO.TopNavBarActionDTO>? = null
    var rightActions: List<TopNavBarDTO.TopNavBarActionDTO>? = null
    var title: String? = null
    var expandedTitle: String? = null
    var expandedTitleSize: String? = null
    var backgroundColor: TopNavBarDTO.BackgroundColorDTO? = null
    var colorVariant: String? = null
    // Starts with every bit set; bit n stands for constructor parameter n, and clearing it marks
    // that parameter as supplied, so only bits 2 to 6 (title through colorVariant) are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, while an absent key is
          // caught later by missingProperty.
          leftActions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftActions",
              "leftActions", reader)
        }
        1 -> {
          rightActions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightActions",
              "rightActions", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          // Clears bit 2 even when the value read is null, so an explicit null is passed through
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expandedTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          expandedTitleSize = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          backgroundColor = backgroundColorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          colorVariant = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 to 6 cleared, reached only when all five optional keys were
    // read; e.g. JSON holding only leftActions, rightActions and title gives 0xfffffffb, so the
    // reflective branch runs and the four unseen properties take their defaults.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopNavBarDTO(
          leftActions = leftActions ?: throw Util.missingProperty("leftActions", "leftActions",
              reader),
          rightActions = rightActions ?: throw Util.missingProperty("rightActions", "rightActions",
              reader),
          title = title,
          expandedTitle = expandedTitle,
          expandedTitleSize = expandedTitleSize,
          backgroundColor = backgroundColor,
          colorVariant = colorVariant
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter list is the seven properties followed by an int mask and a marker,
        // matching the signature Kotlin emits for a constructor with default values; the trailing
        // null in newInstance fills the marker slot.
        constructorRef = TopNavBarDTO::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java,
            TopNavBarDTO.BackgroundColorDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          leftActions ?: throw Util.missingProperty("leftActions", "leftActions", reader),
          rightActions ?: throw Util.missingProperty("rightActions", "rightActions", reader),
          title,
          expandedTitle,
          expandedTitleSize,
          backgroundColor,
          colorVariant,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopNavBarDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leftActions")
    listAdapter.toJson(writer, value.leftActions)
    writer.name("rightActions")
    listAdapter.toJson(writer, value.rightActions)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("expandedTitle")
    stringAdapter.toJson(writer, value.expandedTitle)
    writer.name("expandedTitleSize")
    stringAdapter.toJson(writer, value.expandedTitleSize)
    writer.name("backgroundColor")
    backgroundColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("colorVariant")
    stringAdapter.toJson(writer, value.colorVariant)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact output length: 21 characters of prefix, 12 of the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopNavBarDTO").append(')') }
}
