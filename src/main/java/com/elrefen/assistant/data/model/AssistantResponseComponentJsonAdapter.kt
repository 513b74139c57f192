/*
 * Moshi adapter that reads and writes only the type key of AssistantResponseComponent, and every
 * fromJson result is the base class. fromJson records in a bit mask which constructor arguments it
 * found. It then calls the constructor directly, or, when type was absent, calls Kotlin's
 * default-argument constructor through reflection so the declared default applies.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.data.model.AssistantResponseComponent.ComponentType
import java.lang.reflect.Constructor

public class AssistantResponseComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssistantResponseComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<ComponentType> = moshi.adapter(ComponentType::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<AssistantResponseComponent>? = null

  public override fun fromJson(reader: JsonReader): AssistantResponseComponent {
    var result: ComponentType? = null
    // All bits set means every defaultable argument still takes its default; bit 0 stands for
    // type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = typeAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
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
    // With "type":"IMAGE", mask0 becomes -1 and 0xfffffffe, which is 0xfffffffe, so the direct
    // call runs; without the key mask0 stays -1 and the reflective path makes type UNKNOWN.
    if (mask0 == 0xfffffffe.toInt()) {
      return AssistantResponseComponent(type = result!!)
    } else {
      val localConstructor: Constructor<AssistantResponseComponent>? = this.constructorRef
          ?: AssistantResponseComponent::class.java.getDeclaredConstructor(ComponentType::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor!!.newInstance(result, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: AssistantResponseComponent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AssistantResponseComponent").append(')') }
}
