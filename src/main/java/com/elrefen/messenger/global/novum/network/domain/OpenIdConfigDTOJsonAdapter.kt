/*
 * Converts OpenIdConfigDTO to and from JSON, mapping "url" and "returnUrlRegEx" to openIdUrl and
 * openIdReturnUrlRegEx. fromJson reads keys in any order into locals and tracks the seen keys in a
 * mask. If all three keys were seen it uses the plain constructor; otherwise it uses a cached
 * reflective default-argument constructor. toJson writes all three keys in a fixed order.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenIdConfigDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenIdConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "returnUrlRegEx",
      "showExitConfirmation")

  /**
   * One nullable string adapter serves both URL fields. The last argument names a property for
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "openIdUrl")

  /**
   * The boxed Boolean type matches the nullable showExitConfirmation property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showExitConfirmation")

  @Volatile
  private var constructorCache: Constructor<OpenIdConfigDTO>? = null

  override fun fromJson(reader: JsonReader): OpenIdConfigDTO {
    var openIdUrl: String? = null
    var openIdReturnUrlRegEx: String? = null
    var showExitConfirmation: Boolean? = null
    // Bits 0, 1 and 2 stand for url, returnUrlRegEx and showExitConfirmation. Each bit is cleared
    // once its key is read, so reading all three gives 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          openIdUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          openIdReturnUrlRegEx = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          showExitConfirmation = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped with their values, so extra server fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "url" leaves 0xfffffffe, with bits 1 and 2 still set, so the
    // reflective constructor applies the defaults for the other two fields.
    if (mask0 == 0xfffffff8.toInt()) {
      return OpenIdConfigDTO(
          openIdUrl = openIdUrl,
          openIdReturnUrlRegEx = openIdReturnUrlRegEx,
          showExitConfirmation = showExitConfirmation)
    } else {
      // The parameter types must match the constructor's declaration in order: the three
      // properties, the Int mask, then the marker class. The result is cached for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: OpenIdConfigDTO::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      return localConstructor.newInstance(
              openIdUrl,
              openIdReturnUrlRegEx,
              showExitConfirmation,
              mask0,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenIdConfigDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.openIdUrl)
    writer.name("returnUrlRegEx")
    stringAdapter.toJson(writer, value.openIdReturnUrlRegEx)
    writer.name("showExitConfirmation")
    booleanAdapter.toJson(writer, value.showExitConfirmation)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters of "GeneratedJsonAdapter(", 15 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(37) {

  append("GeneratedJsonAdapter(").append("OpenIdConfigDTO").append(')') }
}
