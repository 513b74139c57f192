/*
 * Converts a SyncStartResponse to and from a JSON object keyed sync. fromJson reads the value
 * through the SyncStartDTO adapter and skips unknown keys. Which constructor builds the result
 * depends on whether sync was present, as tracked through bit 0 of a mask. On the reflective path
 * the constructor is cached after its first lookup.
 */
package com.elrefen.contacts.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.SyncStartDTO
import java.lang.reflect.Constructor

class SyncStartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncStartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sync")

  private val syncAdapter: JsonAdapter<SyncStartDTO> = moshi.adapter(SyncStartDTO::class.java,
      emptySet(), "sync")

  @Volatile
  private var constructorCache: Constructor<SyncStartResponse>? = null

  override fun fromJson(reader: JsonReader): SyncStartResponse {
    var sync: SyncStartDTO? = null
    var mask0 = -1
    // beginObject and endObject throw if the next token is not the start or end of an object, so
    // input that is not a JSON object fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sync = syncAdapter.fromJson(reader)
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
      // All parameters with defaults are set, invoke the constructor directly
      return SyncStartResponse(
          sync = sync
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SyncStartResponse> = this.constructorCache ?:
      SyncStartResponse::class.java.getDeclaredConstructor(SyncStartDTO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      // The mask is passed unchanged, so a bit 0 that is still set tells the constructor to use
      // the default for sync instead of the null passed in its slot.
      return localConstructor.newInstance(
          sync,
          mask0,
          null
      )
    }
  }

  /**
   * A null response throws instead of writing JSON null, and wrapping this adapter with nullSafe
   * handles null values.
   */
  override fun toJson(writer: JsonWriter, value: SyncStartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SyncStartResponse").append(')') }
}
