/*
 * Converts between JSON objects and CounterJsonModel for Moshi, mapping the JSON name "percentage"
 * to the property ratio in both directions. Other names are skipped. When "percentage" is missing,
 * the object is built through the reflective defaults constructor.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CounterJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CounterJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percentage")

  /**
   * Looked up with the boxed Float class, to match the nullable Float? property.
   */
  private val ratioAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "ratio")

  @Volatile
  private var constructorRef: Constructor<CounterJsonModel>? = null

  override fun fromJson(reader: JsonReader): CounterJsonModel {
    var ratio: Float? = null
    // Starts at -1; reading "percentage" clears bit 0 and leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ratio = ratioAdapter.fromJson(reader)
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
    // True only when "percentage" appeared; an empty object {} keeps the mask at -1 and uses the
    // reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      CounterJsonModel(
          ratio = ratio
      )
    } else {
      // Cached after the first lookup; the Int parameter receives the mask, and the last parameter
      // is a marker passed as null.
      val localConstructor: Constructor<CounterJsonModel> = this.constructorRef ?:
          CounterJsonModel::class.java.getDeclaredConstructor(Float::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          ratio, 
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CounterJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    ratioAdapter.toJson(writer, value_.ratio)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CounterJsonModel").append(')')
    }
}
