/*
 * Reads and writes Empty for Moshi. fromJson keeps only the dummyField name and skips every other
 * name. It records in a bit mask whether dummyField was read, and that mask decides whether the
 * plain constructor or the Kotlin defaults constructor builds the result. toJson writes dummyField
 * through the nullable string adapter.
 */
package com.elrefen.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Empty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dummyField")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dummyField")

  /**
   * Holds the defaults constructor after the first reflective lookup. Because the field is
   * volatile, other threads see it once it is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Empty>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Empty").append(')') }

  override fun fromJson(reader: JsonReader): Empty {
    var dummyField: String? = null

    // Bit 0 starts set, meaning dummyField is absent and takes its default. Clearing it on a read
    // leaves -2 (0xfffffffe), which selects the direct constructor below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dummyField = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return Empty(
          dummyField = dummyField
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Empty::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 still has bit 0 set here, so Kotlin fills dummyField with its default null. The
      // trailing null fills the constructor's marker parameter.
      return localConstructor.newInstance(
          dummyField,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Empty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dummyField")
    nullableStringAdapter.toJson(writer, value.dummyField)
    writer.endObject()
  }
}
