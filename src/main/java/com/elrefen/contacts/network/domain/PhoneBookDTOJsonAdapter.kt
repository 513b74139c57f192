/*
 * Reads and writes PhoneBookDTO as a JSON object with six names and keeps the JSON name
 * "updateTimestamp" for the property updated. fromJson records in a bitmask which names it met. If
 * all six were present it calls the plain constructor; otherwise it calls a constructor found by
 * reflection that applies the Kotlin defaults for the rest. That lookup is stored in
 * constructorRef so it runs only once. toJson writes all six names in a fixed order.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PhoneBookDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneBookDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "isLocal", "name", "description", "hash", "updateTimestamp")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val isLocalAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLocal")

  /**
   * Shared by name, description and hash, which, unlike the other three fields, accept an explicit
   * JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val updateTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "updated")

  /**
   * Caches the default-arguments constructor. If two threads race, both find the same constructor,
   * so the cache only saves repeated reflection.
   */
  @Volatile
  private var constructorRef: Constructor<PhoneBookDTO>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PhoneBookDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PhoneBookDTO {
    var id: Int? = 0
    var isLocal: Boolean? = false
    var name: String? = null
    var description: String? = null
    var hash: String? = null
    var updateTimestamp: Long? = 0L
    reader.beginObject()
    // All bits start set. Reading the field at option index i clears bit i, so a bit that is still
    // set means the declared default is used.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isLocal = isLocalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocal",
              "isLocal", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          hash = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          updateTimestamp = updateTimestampAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updated", "updateTimestamp", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when bits 0 to 5 are all cleared, meaning all six names appeared, do the locals hold
    // JSON values that can go straight to the constructor. Example: input with just "id" and
    // "name" leaves mask at 0xfffffffa, so the else branch runs.
    return if (mask == 0xffffffc0.toInt()) {
      // Non-null value `id` was found with index 0.
      // Non-null value `isLocal` was found with index 1.
      // Non-null value `updated` was found with index 5.
      PhoneBookDTO(
          id = id!!,
          isLocal = isLocal!!,
          name = name,
          description = description,
          hash = hash,
          updated = updateTimestamp!!
      )
    } else {
      // Kotlin's default-arguments constructor takes the six values, the mask and a marker. For
      // each set bit it ignores the value passed and uses the default, so the 0, false and 0L
      // starting values of the locals never decide the result.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PhoneBookDTO::class.java.getDeclaredConstructor(
          java.lang.Integer.TYPE,
          java.lang.Boolean.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          java.lang.Long.TYPE,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          isLocal,
          name,
          description,
          hash,
          updateTimestamp,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneBookDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("isLocal")
    isLocalAdapter.toJson(writer, value_.isLocal)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("updateTimestamp")
    updateTimestampAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
