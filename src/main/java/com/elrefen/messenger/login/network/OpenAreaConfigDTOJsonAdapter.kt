/*
 * Converts OpenAreaConfigDTO to and from JSON. fromJson requires enabled and treats nonClientsUrl
 * as optional, using a bit mask to choose between the plain constructor and a cached reflective
 * call to the synthetic defaults constructor.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter
 */
class OpenAreaConfigDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenAreaConfigDTO>() {
  val options: JsonReader.Options = JsonReader.Options.of("enabled", "nonClientsUrl")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonClientsUrl")

  @Volatile
  var constructorRef: Constructor<OpenAreaConfigDTO>? = null

  override fun fromJson(reader: JsonReader): OpenAreaConfigDTO {
    var localEnabled: Boolean? = null
    var localNonClientsUrl: String? = null
    // Bit 1 tracks nonClientsUrl, the second parameter; -1 means every default applies.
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
          localEnabled = booleanAdapter.fromJson(reader)
          // A null result for enabled is rejected, since the property is a non-null Boolean.
          if (localEnabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        1 -> {
          localNonClientsUrl = stringAdapter.fromJson(reader)
          // No null check because nonClientsUrl is nullable; an explicit null still clears bit 1
          // and is passed through as given.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 (0x2) cleared, reached only when the nonClientsUrl key was
    // present.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      return OpenAreaConfigDTO(
          enabled = localEnabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          nonClientsUrl = localNonClientsUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenAreaConfigDTO> = this.constructorRef ?:
          OpenAreaConfigDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Reached when nonClientsUrl was absent; the mask tells the synthetic constructor to apply
      // its default.
      return localConstructor.newInstance(
          localEnabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          localNonClientsUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes both keys, with nonClientsUrl as JSON null when it is unset.
   */
  override fun toJson(writer: JsonWriter, value_: OpenAreaConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("nonClientsUrl")
    stringAdapter.toJson(writer, value_.nonClientsUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OpenAreaConfigDTO").append(')') }
}
