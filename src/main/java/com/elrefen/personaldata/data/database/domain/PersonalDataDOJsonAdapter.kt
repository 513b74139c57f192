/*
 * Reads and writes PersonalDataDO as one JSON object, handing each nested record to the adapter
 * Moshi supplies for that record type. Every child adapter is resolved once, when this adapter is
 * built. fromJson gathers recognised keys into nullable locals and calls the constructor once the
 * object ends. toJson writes the nine keys in the order of options.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalDataDOJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalDataDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName",
      "lastName",
      "nickname",
      "email",
      "password",
      "birthday",
      "country",
      "language",
      "timestamp")

  /**
   * One String adapter serves both firstName and lastName.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nicknameAdapter: JsonAdapter<NicknameDO?> = moshi.adapter(NicknameDO::class.java,
      emptySet(), "nickname")

  /**
   * The property is emailData, but its JSON key is email, as options and toJson spell it.
   */
  private val emailDataAdapter: JsonAdapter<EmailDataDO?> = moshi.adapter(EmailDataDO::class.java,
      emptySet(), "emailData")

  private val passwordAdapter: JsonAdapter<PasswordDO?> = moshi.adapter(PasswordDO::class.java,
      emptySet(), "password")

  private val birthdayAdapter: JsonAdapter<BirthdayDO?> = moshi.adapter(BirthdayDO::class.java,
      emptySet(), "birthday")

  /**
   * One SelectableDO adapter serves both country and language.
   */
  private val selectableAdapter: JsonAdapter<SelectableDO> =
      moshi.adapter(SelectableDO::class.java, emptySet(), "country")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): PersonalDataDO {
    var firstName: String? = null
    var lastName: String? = null
    var nickname: NicknameDO? = null
    var emailData: EmailDataDO? = null
    var password: PasswordDO? = null
    var birthday: BirthdayDO? = null
    var country: SelectableDO? = null
    var language: SelectableDO? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of options: key language matches index 7, and key email
      // fills emailData at index 3. Reordering options without renumbering these branches would
      // put values in the wrong fields.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> nickname = nicknameAdapter.fromJson(reader)
        3 -> emailData = emailDataAdapter.fromJson(reader)
        4 -> password = passwordAdapter.fromJson(reader)
        5 -> birthday = birthdayAdapter.fromJson(reader)
        6 -> country = selectableAdapter.fromJson(reader)
        7 -> language = selectableAdapter.fromJson(reader)
        8 -> timestamp = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its field null, and a repeated key keeps its last
    // value.
    return PersonalDataDO(
        firstName = firstName,
        lastName = lastName,
        nickname = nickname,
        emailData = emailData,
        password = password,
        birthday = birthday,
        country = country,
        language = language,
        timestamp = timestamp
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonalDataDO?) {
    if (value_ == null) {
      // A null argument throws instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("nickname")
    nicknameAdapter.toJson(writer, value_.nickname)
    writer.name("email")
    emailDataAdapter.toJson(writer, value_.emailData)
    writer.name("password")
    passwordAdapter.toJson(writer, value_.password)
    writer.name("birthday")
    birthdayAdapter.toJson(writer, value_.birthday)
    writer.name("country")
    selectableAdapter.toJson(writer, value_.country)
    writer.name("language")
    selectableAdapter.toJson(writer, value_.language)
    writer.name("timestamp")
    // timestamp goes out as a JSON number. Under Moshi's default writer settings, a null timestamp
    // drops the name entirely.
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the result's length: 21 for the prefix, 14 for PersonalDataDO and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PersonalDataDO").append(')')
  }
}
