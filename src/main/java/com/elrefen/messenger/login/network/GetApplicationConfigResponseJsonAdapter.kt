/*
 * Converts between a JSON object and GetApplicationConfigResponse, which carries one boolean,
 * clearWebviewsCache. fromJson records in a bitmask whether that key appeared. If it did, fromJson
 * calls the regular constructor. If it did not, it calls a reflectively found constructor that
 * takes the mask, so the class's own default applies. toJson always writes the field.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.BooleanFieldWriter
import java.lang.reflect.Constructor

internal class GetApplicationConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetApplicationConfigResponse>() {
  /**
   * selectName returns 0 for clearWebviewsCache and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clearWebviewsCache")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "clearWebviewsCache")

  @Volatile
  private var constructorRef: Constructor<GetApplicationConfigResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetApplicationConfigResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetApplicationConfigResponse {
    var clearWebviewsCache: Boolean? = false
    // Bit 0 set means the field is absent; all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          clearWebviewsCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearWebviewsCache", "clearWebviewsCache", reader)
          // This clears bit 0, marking the field as supplied: -1 becomes 0xfffffffe.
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
    // The mask equals 0xfffffffe only when the key was read, so the value is non-null.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetApplicationConfigResponse(
          clearWebviewsCache = clearWebviewsCache!!
      )
    } else {
      // The mask's bit 0 tells the constructor to use the default; the initial false passed here
      // is then ignored.
      val localConstructor: Constructor<GetApplicationConfigResponse> = this.constructorRef ?:
          GetApplicationConfigResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clearWebviewsCache,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetApplicationConfigResponse?) {
    // A null top-level value is rejected.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clearWebviewsCache")
    BooleanFieldWriter.write(value.clearWebviewsCache, booleanAdapter, writer)
    writer.endObject()
  }
}
