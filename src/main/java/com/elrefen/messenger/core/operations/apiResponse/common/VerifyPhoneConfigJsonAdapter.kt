/*
 * Moshi adapter that turns a JSON object into a VerifyPhoneConfig and writes one back out. Reading
 * walks the object's names: it decodes the known one with a Boolean adapter, skips unknown ones
 * and records in a bit mask whether the field appeared. That mask decides between the plain
 * constructor and a reflective one that lets Kotlin fill in the default. The reflective
 * constructor is looked up once and cached.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyPhoneConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPhoneConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verificationEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "verificationEnabled")

  @Volatile
  private var cachedConstructor: Constructor<VerifyPhoneConfig>? = null

  public override fun fromJson(reader: JsonReader): VerifyPhoneConfig {
    var verificationEnabled: Boolean = false
    // Bit 0 set means verificationEnabled was not read, so -1 starts with every parameter marked
    // as missing.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an exception rather than falling back to the
          // default.
          verificationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "verificationEnabled", "verificationEnabled", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which the check after endObject treats as
          // every field present.
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // Every parameter was read, so the plain constructor is enough
      return VerifyPhoneConfig(verificationEnabled = verificationEnabled)
    }

    // If the field was absent, the mask stays -1 and this constructor, given the mask and a null
    // marker, applies the declared default false. Volatile lets concurrent reads share a single
    // lookup.
    @Suppress("UNCHECKED_CAST") val localConstructor = cachedConstructor
    val constructor = localConstructor ?: VerifyPhoneConfig::class.java.getDeclaredConstructor(
        java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { cachedConstructor = it }
    return constructor.newInstance(verificationEnabled, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyPhoneConfig?) {
    if (value_ == null) {
      // Null values are not written here; callers must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("verificationEnabled")
    booleanAdapter.toJson(writer, value_.verificationEnabled)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter(VerifyPhoneConfig)") }
}
