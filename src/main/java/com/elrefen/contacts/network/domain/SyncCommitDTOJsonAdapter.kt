/*
 * Converts SyncCommitDTO to and from a JSON object that holds one optional "phoneBook" entry and
 * hands the nested object to the PhoneBookDTO adapter obtained from Moshi. fromJson records in a
 * bitmask whether the name appeared and picks the plain constructor or the default-arguments
 * constructor to match. The latter is looked up once and then cached.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SyncCommitDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncCommitDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneBook")

  private val phoneBookAdapter: JsonAdapter<PhoneBookDTO?> = moshi.adapter(PhoneBookDTO::class.java,
      emptySet(), "phoneBook")

  @Volatile
  private var constructorRef: Constructor<SyncCommitDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SyncCommitDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SyncCommitDTO {
    var phoneBook: PhoneBookDTO? = null
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still counts as present, so bit 0 is
          // cleared.
          phoneBook = phoneBookAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "phoneBook" was seen. Otherwise mask stays -1 and the default
    // constructor fills in null, so for a missing entry both branches yield the same value.
    return if (mask == 0xfffffffe.toInt()) {
      SyncCommitDTO(
          phoneBook = phoneBook)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SyncCommitDTO::class.java.getDeclaredConstructor(
          PhoneBookDTO::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          phoneBook,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyncCommitDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneBook")
    phoneBookAdapter.toJson(writer, value_.phoneBook)
    writer.endObject()
  }
}
