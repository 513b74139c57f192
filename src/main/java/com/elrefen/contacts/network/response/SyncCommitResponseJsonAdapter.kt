/*
 * Converts a SyncCommitResponse to and from a JSON object whose single key syncCommit holds the
 * value of the sync property. fromJson records in a bit mask whether that key appeared. If it did,
 * the public constructor is called. If not, the Kotlin constructor that applies parameter defaults
 * is called reflectively, so the declared default is used. That constructor is kept in a volatile
 * field and reused on later reads.
 */
package com.elrefen.contacts.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.SyncCommitDTO
import java.lang.reflect.Constructor

class SyncCommitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncCommitResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("syncCommit")

  private val syncCommitAdapter: JsonAdapter<SyncCommitDTO> = moshi.adapter(SyncCommitDTO::class.java,
      emptySet(), "sync")

  @Volatile
  private var constructorCache: Constructor<SyncCommitResponse>? = null

  override fun fromJson(reader: JsonReader): SyncCommitResponse {
    var syncCommit: SyncCommitDTO? = null
    // Every bit starts set, which means use the default, and clearing bit 0 marks sync as
    // supplied. For example, with syncCommit present the mask becomes 0xfffffffe, and without it
    // the mask stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted and stored, and it still counts as supplied.
          syncCommit = syncCommitAdapter.fromJson(reader)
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
      return SyncCommitResponse(
          sync = syncCommit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SyncCommitResponse> = this.constructorCache ?:
      SyncCommitResponse::class.java.getDeclaredConstructor(SyncCommitDTO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      // The trailing null fills the marker parameter that selects the defaults constructor.
      return localConstructor.newInstance(
          syncCommit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SyncCommitResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("syncCommit")
    syncCommitAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SyncCommitResponse").append(')') }
}
