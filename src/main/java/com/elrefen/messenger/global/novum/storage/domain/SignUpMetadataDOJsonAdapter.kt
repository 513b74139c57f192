/*
 * Converts SignUpMetadataDO to and from a JSON object with nine keys. fromJson collects values in
 * locals and uses _mask0 to record which defaulted parameters were read: nameConstraints is bit 2
 * and passwordConstraints is bit 5. When both were read it calls the constructor directly.
 * Otherwise it calls Kotlin's defaults constructor through reflection with the mask, so any absent
 * list gets its default. toJson writes every key in options order.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpMetadataDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpMetadataDO>() {
  /**
   * The position in this list equals the parameter position that the mask bits use, so adding or
   * reordering keys also means changing the when branches, the mask constants and the reflective
   * signature.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nameVisible", "nameHint",
      "nameConstraints", "passwordVisible", "passwordHint", "passwordConstraints", "tocUrl",
      "tocVisible", "showAlternative")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNameVisible")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameHint")

  private val constraintListAdapter: JsonAdapter<List<ConstraintDO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ConstraintDO::class.java), emptySet(), "nameConstraints")

  /**
   * This is kept separate from booleanAdapter because showAlternative is a non-null Boolean that
   * maps to a primitive constructor parameter.
   */
  private val primitiveBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isShowAlternative")

  @Volatile
  private var constructorCache: Constructor<SignUpMetadataDO>? = null

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SignUpMetadataDO").append(')') }

  override fun fromJson(reader: JsonReader): SignUpMetadataDO {
    var _reader_nameVisible: Boolean? = null
    var _reader_nameHint: String? = null
    var _reader_nameConstraints: List<ConstraintDO>? = null
    var _reader_passwordVisible: Boolean? = null
    var _reader_passwordHint: String? = null
    var _reader_passwordConstraints: List<ConstraintDO>? = null
    var _reader_tocUrl: String? = null
    var _reader_tocVisible: Boolean? = null
    var _reader_showAlternative: Boolean? = null
    // -1 has every bit set, which means "use the default" for every parameter; each bit is cleared
    // once its value is read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _reader_nameVisible = booleanAdapter.fromJson(reader)
        1 -> _reader_nameHint = stringAdapter.fromJson(reader)
        2 -> {
          _reader_nameConstraints = constraintListAdapter.fromJson(reader) 
          			?: throw Util.unexpectedNull("nameConstraints", "nameConstraints", reader)
          // This clears only bit 2, since 0xfffffffb is all ones except value 4. An explicit null
          // throws above instead of falling back to the empty default.
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> _reader_passwordVisible = booleanAdapter.fromJson(reader)
        4 -> _reader_passwordHint = stringAdapter.fromJson(reader)
        5 -> {
          _reader_passwordConstraints = constraintListAdapter.fromJson(reader) 
          			?: throw Util.unexpectedNull("passwordConstraints", "passwordConstraints", reader)
          // This clears bit 5 (value 32) for passwordConstraints in the same way.
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> _reader_tocUrl = stringAdapter.fromJson(reader)
        7 -> _reader_tocVisible = booleanAdapter.fromJson(reader)
        // showAlternative has no default, so it has no mask bit; a JSON null fails here, and an
        // absent key fails at construction.
        8 -> _reader_showAlternative = primitiveBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowAlternative", "showAlternative", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffdb is -1 with bits 2 and 5 cleared (4 + 32), so this branch runs only when both
    // lists appeared in the JSON.
    if (_mask0 == 0xffffffdb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SignUpMetadataDO(
        isNameVisible = _reader_nameVisible,
        nameHint = _reader_nameHint,
        nameConstraints = _reader_nameConstraints as MutableList<ConstraintDO>,
        isPasswordVisible = _reader_passwordVisible,
        passwordHint = _reader_passwordHint,
        passwordConstraints = _reader_passwordConstraints as MutableList<ConstraintDO>,
        tocUrl = _reader_tocUrl,
        isTocVisible = _reader_tocVisible,
        isShowAlternative = _reader_showAlternative ?: throw Util.missingProperty("isShowAlternative", "showAlternative", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SignUpMetadataDO> = this.constructorCache ?:
          SignUpMetadataDO::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache =
          it }
      // For JSON holding only showAlternative and nameConstraints, _mask0 is 0xfffffffb. Bit 5 is
      // still set, so the null passwordConstraints becomes an empty ArrayList. The other set bits
      // belong to parameters without defaults and have no effect.
      return localConstructor.newInstance(
        _reader_nameVisible,
        _reader_nameHint,
        _reader_nameConstraints,
        _reader_passwordVisible,
        _reader_passwordHint,
        _reader_passwordConstraints,
        _reader_tocUrl,
        _reader_tocVisible,
        _reader_showAlternative ?: throw Util.missingProperty("isShowAlternative", "showAlternative", reader),
        _mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null object throws instead of being written as JSON null. Both lists are always written
   * because those properties are non-null.
   */
  override fun toJson(writer: JsonWriter, value_: SignUpMetadataDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nameVisible")
    booleanAdapter.toJson(writer, value_.isNameVisible)
    writer.name("nameHint")
    stringAdapter.toJson(writer, value_.nameHint)
    writer.name("nameConstraints")
    constraintListAdapter.toJson(writer, value_.nameConstraints)
    writer.name("passwordVisible")
    booleanAdapter.toJson(writer, value_.isPasswordVisible)
    writer.name("passwordHint")
    stringAdapter.toJson(writer, value_.passwordHint)
    writer.name("passwordConstraints")
    constraintListAdapter.toJson(writer, value_.passwordConstraints)
    writer.name("tocUrl")
    stringAdapter.toJson(writer, value_.tocUrl)
    writer.name("tocVisible")
    booleanAdapter.toJson(writer, value_.isTocVisible)
    writer.name("showAlternative")
    primitiveBooleanAdapter.toJson(writer, value_.isShowAlternative)
    writer.endObject()
  }
}
