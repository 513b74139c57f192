/*
 * Converts a SyncDiffResponse to and from a JSON object with the single key sync, and skips any
 * other keys on read. A bit mask records whether sync appeared. If it did, the public constructor
 * builds the result. If not, the Kotlin constructor that applies parameter defaults is found
 * reflectively, stored in a volatile cache and reused on later reads.
 */
package com.elrefen.contacts.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.SyncDiffDTO
import java.lang.reflect.Constructor

class SyncDiffResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncDiffResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sync")

  private val syncAdapter: JsonAdapter<SyncDiffDTO> = moshi.adapter(SyncDiffDTO::class.java,
      emptySet(), "sync")

  /**
   * Volatile makes a constructor stored by one thread visible to other threads. Concurrent first
   * reads may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorCache: Constructor<SyncDiffResponse>? = null

  override fun fromJson(reader: JsonReader): SyncDiffResponse {
    var sync: SyncDiffDTO? = null
    var mask0 = -1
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
    // A mask of 0xfffffffe means only bit 0 was cleared, that is, sync was read. An object with no
    // sync key keeps the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyncDiffResponse(
          sync = sync
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SyncDiffResponse> = this.constructorCache ?:
      SyncDiffResponse::class.java.getDeclaredConstructor(SyncDiffDTO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(
          sync,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SyncDiffResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SyncDiffResponse").append(')') }
}
