/*
 * Reads and writes SyncDiffDTO as a JSON object with "id" and "newIds", where "newIds" is a list
 * of strings. Both fields reject an explicit JSON null but may be absent. fromJson clears one mask
 * bit for each name it sees. If both appeared it uses the plain constructor; otherwise it uses a
 * cached default-arguments constructor that supplies 0 or an empty list.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SyncDiffDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncDiffDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "newIds")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Built from List<String> as a parameterized type so that Moshi can choose an adapter for the
   * element type.
   */
  private val newIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "newIds")

  @Volatile
  private var constructorRef: Constructor<SyncDiffDTO>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SyncDiffDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SyncDiffDTO {
    var id: Int? = 0
    var newIds: List<String>? = null
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          newIds = newIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newIds", "newIds",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 gives 0xfffffffc. Example: if only "newIds" is present, only bit 1 is
    // cleared and mask is 0xfffffffd, so the else branch passes the mask and Kotlin substitutes id
    // = 0.
    return if (mask == 0xfffffffc.toInt()) {
      // Non-null value `id` was found with index 0.
      // Non-null value `newIds` was found with index 1.
      SyncDiffDTO(
          id = id!!,
          newIds = newIds!!
      )
    } else {
      // The parameter types must follow SyncDiffDTO's constructor, then the mask and the marker,
      // or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SyncDiffDTO::class.java.getDeclaredConstructor(
          Integer.TYPE,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          newIds,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyncDiffDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("newIds")
    newIdsAdapter.toJson(writer, value_.newIds)
    writer.endObject()
  }
}
