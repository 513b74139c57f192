/*
 * Converts OptionDTO to and from JSON with the keys action, args, text and local_action. Only args
 * is strict: it must not be a JSON null, and when it is absent it takes its Kotlin default. That
 * default comes through a reflective constructor cached in constructorRef, chosen by the mask0 bit
 * that reading args clears. The three string fields accept null values and missing keys alike, and
 * both cases end as null. toJson writes all four keys in a fixed order.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OptionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionDTO>() {
  /**
   * selectName returns 0 to 3 in this order, and the when branches below rely on it; local_action
   * maps to localAction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "args", "text",
      "local_action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "args")

  @Volatile
  private var constructorRef: Constructor<OptionDTO>? = null

  public override fun fromJson(reader: JsonReader): OptionDTO {
    var action: String? = null
    var args: List<String>? = null
    var text: String? = null
    var localAction: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null and an absent key both leave action null. The
        // same holds for text and localAction.
        0 -> action = stringAdapter.fromJson(reader)
        1 -> {
          args = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("args", "args", reader)
          // Clears bit 1, the args position, to mark args as supplied. The string fields need no
          // bits because they have no defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> text = stringAdapter.fromJson(reader)
        3 -> localAction = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"Hi"} keeps mask0 at -1, so the reflective path builds OptionDTO(null,
    // emptyList(), "Hi", null).
    return if (mask0 == 0xfffffffd.toInt()) {
      OptionDTO(
        action = action,
        args = args!!,
        text = text,
        localAction = localAction
      )
    } else {
      // The parameter types follow OptionDTO's constructor order exactly. Reordering the
      // properties in OptionDTO requires matching changes to this list and to the newInstance
      // arguments.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OptionDTO> = this.constructorRef ?: OptionDTO::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          action,
          args,
          text,
          localAction,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: OptionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    // Null fields are passed to the same string adapter, so how they are written depends on that
    // adapter and the writer's null settings.
    stringAdapter.toJson(writer, value.action)
    writer.name("args")
    listAdapter.toJson(writer, value.args)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("local_action")
    stringAdapter.toJson(writer, value.localAction)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(OptionDTO)"
}
