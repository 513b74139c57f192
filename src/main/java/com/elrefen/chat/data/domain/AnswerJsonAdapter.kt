/*
 * Converts Answer to and from JSON while keeping the Kotlin default for args. fromJson records in
 * a bit mask whether args was present. It then calls either the ordinary constructor or, when args
 * is absent, a default-arguments constructor found by reflection and cached in constructorRef.
 * toJson always writes both keys, so an answer read without args is written back with an empty
 * args array.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Answer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "args")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "args")

  /**
   * Cached constructor, marked volatile so other threads see it once it is set; a race only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Answer>? = null

  public override fun fromJson(reader: JsonReader): Answer {
    var action: String? = null
    var args: List<String>? = null
    // Each set bit tells the default-arguments constructor to use that parameter's default. The
    // value -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        1 -> {
          args = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("args", "args", reader)
          // Clearing bit 1 (args is parameter index 1) marks args as supplied, so -1 becomes
          // 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when args was read, so the args!! below cannot fail. For
    // example, {"action":"a"} leaves mask0 at -1 and takes the else branch, and args ends up as
    // emptyList().
    return if (mask0 == 0xfffffffd.toInt()) {
      Answer(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        args = args!!
      )
    } else {
      // The looked-up signature mirrors Answer's parameters plus the Int mask and the marker,
      // which is the layout Kotlin uses for constructors with default arguments.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Answer> =
          this.constructorRef ?:
          Answer::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // args is null here, and bit 1 of the mask tells the constructor to use emptyList() instead.
      // The trailing null fills the marker slot.
      localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          args,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Answer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("args")
    listAdapter.toJson(writer, value.args)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Answer)"
}
