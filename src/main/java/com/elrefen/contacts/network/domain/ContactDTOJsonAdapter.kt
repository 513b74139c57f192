/*
 * Converts ContactDTO to and from a JSON object with Moshi. fromJson collects each known key into
 * a nullable local, chosen by the key's index in options, and skips unknown keys. It builds the
 * DTO only after the closing brace, throwing if a key was absent; an explicit JSON null throws
 * immediately. toJson writes all eight keys in a fixed order through the same two delegate
 * adapters, which are looked up from Moshi once at construction.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ContactDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDTO>() {

  override fun toString(): String = "GeneratedJsonAdapter(ContactDTO)"

  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without renumbering the branches would put values into the wrong fields.
   */
  private val options = JsonReader.Options.of(
    "localId",
    "firstName",
    "middleName",
    "lastName",
    "company",
    "jobPosition",
    "hash",
    "phones",
  )

  /**
   * One String adapter is shared by all seven string fields, not only localId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "localId"
  )

  /**
   * Nested phone objects go through the adapter Moshi supplies for List<ContactPhoneDTO>. A null
   * list throws, but an empty array is accepted.
   */
  private val phonesAdapter: JsonAdapter<List<ContactPhoneDTO>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, ContactPhoneDTO::class.java),
      emptySet(),
      "phones"
    )

  override fun fromJson(reader: JsonReader): ContactDTO {
    // Each local stays null until its key is read, which is how a missing key is told apart from a
    // present one.
    var localId: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var company: String? = null
    var jobPosition: String? = null
    var hash: String? = null
    var phones: List<ContactPhoneDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {

        0 -> localId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "localId",
          "localId",
          reader
        )

        1 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "firstName",
          "firstName",
          reader
        )

        2 -> middleName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "middleName",
          "middleName",
          reader
        )

        3 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "lastName",
          "lastName",
          reader
        )

        4 -> company = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "company",
          "company",
          reader
        )

        5 -> jobPosition = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "jobPosition",
          "jobPosition",
          reader
        )

        6 -> hash = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "hash",
          "hash",
          reader
        )

        7 -> phones = phonesAdapter.fromJson(reader) ?: throw unexpectedNull(
          "phones",
          "phones",
          reader
        )

        -1 -> {
          // The name must be skipped before the value. An unknown key such as "email" is dropped
          // together with its whole value, even a nested object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so with both localId and hash absent the error names
    // localId.
    return ContactDTO(
      localId = localId ?: throw missingProperty("localId", "localId", reader),
      firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
      middleName = middleName ?: throw missingProperty("middleName", "middleName", reader),
      lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
      company = company ?: throw missingProperty("company", "company", reader),
      jobPosition = jobPosition ?: throw missingProperty("jobPosition", "jobPosition", reader),
      hash = hash ?: throw missingProperty("hash", "hash", reader),
      phones = phones ?: throw missingProperty("phones", "phones", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localId")
    stringAdapter.toJson(writer, value_.localId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("jobPosition")
    stringAdapter.toJson(writer, value_.jobPosition)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("phones")
    phonesAdapter.toJson(writer, value_.phones)
    writer.endObject()
  }
}
