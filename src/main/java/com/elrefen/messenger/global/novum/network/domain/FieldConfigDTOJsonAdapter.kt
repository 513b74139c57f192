/*
 * Converts FieldConfigDTO to and from JSON, using a string adapter for hint and a list adapter
 * built from the ConstraintDTO element type. Reading tracks the two keys in a bit mask. When both
 * are present the constructor is called directly; otherwise a reflected defaults constructor
 * supplies the missing hint or an empty constraints list.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldConfigDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hint", "constraints")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hint")

  private val constraintsAdapter: JsonAdapter<List<ConstraintDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConstraintDTO::class.java),
      emptySet(), "constraints")

  @Volatile
  private var constructor: Constructor<FieldConfigDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FieldConfigDTO)"

  override fun fromJson(reader: JsonReader): FieldConfigDTO {
    var hint: String? = null
    // Nullable only until read; a JSON null for constraints throws, so once the key is seen this
    // holds a list.
    var constraints: List<ConstraintDTO>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          hint = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          constraints = this.constraintsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("constraints", "constraints", reader)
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
    // 0xfffffffc means bits 0 and 1 are both cleared, so the cast below cannot meet a null list.
    if (mask0 == 0xfffffffc.toInt()) {
      return FieldConfigDTO(
          hint = hint,
          constraints = constraints as List<ConstraintDTO>
      )
    } else {
      // Example: {"hint":"h"} gives mask 0xfffffffe; bit 1 stays set, so the defaults constructor
      // passes emptyList for constraints.
      val localConstructor: Constructor<FieldConfigDTO> = this.constructor ?:
          FieldConfigDTO::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor =
          it }
      return localConstructor.newInstance(
          hint,
          constraints,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FieldConfigDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hint")
    this.stringAdapter.toJson(writer, value.hint)
    writer.name("constraints")
    this.constraintsAdapter.toJson(writer, value.constraints)
    writer.endObject()
  }
}
