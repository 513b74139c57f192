/*
 * Reads and writes the base SheetContent as a JSON object with "id" and "autoSubmit". fromJson
 * records in a bit mask whether autoSubmit was absent. It then calls either the plain constructor
 * or a reflected constructor that applies defaults and is cached across calls. toJson always
 * writes both fields.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SheetContentJsonAdapter(moshi: Moshi) : JsonAdapter<SheetContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoSubmit")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val autoSubmitAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "autoSubmit")

  @Volatile
  private var constructorRef: Constructor<SheetContent>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SheetContent").append(')')
    }

  override fun fromJson(reader: JsonReader): SheetContent {
    var id: String? = null
    var autoSubmit: Boolean = false
    // Every bit starts set, meaning "use the default"; bit 1 (value 2) stands for autoSubmit, the
    // constructor's second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent id fails later
        // through missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          autoSubmit = autoSubmitAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autoSubmit", "autoSubmit", reader)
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
    // True only when autoSubmit was read. For {"id":"a"} the mask stays -1, so the other branch
    // runs and autoSubmit gets its default true, not the local false.
    if (mask0 == 0xfffffffd.toInt()) {
      return SheetContent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        autoSubmit = autoSubmit
      )
    } else {
      // Looked up once and cached in the volatile field; the mask tells the constructor which
      // parameters take their defaults.
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<SheetContent> = this.constructorRef ?:
          SheetContent::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        autoSubmit,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SheetContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("autoSubmit")
    autoSubmitAdapter.toJson(writer, value_.autoSubmit)
    writer.endObject()
  }
}
