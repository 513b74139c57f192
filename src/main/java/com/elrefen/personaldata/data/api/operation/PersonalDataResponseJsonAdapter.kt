/*
 * Parses and writes PersonalDataResponse by mapping eight JSON keys to eight nullable constructor
 * parameters, all of which have defaults. fromJson records in a bit mask which keys it saw. When
 * all eight were seen, it calls the constructor directly. Otherwise it calls Kotlin's defaults
 * constructor through reflection and passes the mask, so parameters that were not seen take their
 * declared defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.personaldata.data.api.domain.BirthdayDTO
import com.elrefen.personaldata.data.api.domain.EmailDTO
import com.elrefen.personaldata.data.api.domain.NameDTO
import com.elrefen.personaldata.data.api.domain.NicknameDTO
import com.elrefen.personaldata.data.api.domain.PasswordDTO
import com.elrefen.personaldata.data.api.domain.SelectableDTO
import java.lang.reflect.Constructor

internal class PersonalDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalDataResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns (email 0 through errors 7).
   * These indexes must match the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "nickname",
      "birthday", "country", "language", "password", "errors")

  private val emailAdapter: JsonAdapter<EmailDTO?> = moshi.adapter(EmailDTO::class.java,
      emptySet(), "email")

  private val nameAdapter: JsonAdapter<NameDTO?> = moshi.adapter(NameDTO::class.java,
      emptySet(), "name")

  private val nicknameAdapter: JsonAdapter<NicknameDTO?> = moshi.adapter(NicknameDTO::class.java,
      emptySet(), "nickname")

  private val birthdayAdapter: JsonAdapter<BirthdayDTO?> = moshi.adapter(BirthdayDTO::class.java,
      emptySet(), "date")

  private val selectableDTOAdapter: JsonAdapter<SelectableDTO?> =
      moshi.adapter(SelectableDTO::class.java, emptySet(),
      "country")

  private val passwordAdapter: JsonAdapter<PasswordDTO?> = moshi.adapter(PasswordDTO::class.java,
      emptySet(), "password")

  /**
   * Map<String, String> needs a parameterized type, because Map::class.java alone loses the key
   * and value types.
   */
  private val errorsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "errors")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others. Two threads racing here
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalDataResponse>? = null

  override fun fromJson(reader: JsonReader): PersonalDataResponse? {
    var email: EmailDTO? = null
    var name: NameDTO? = null
    var nickname: NicknameDTO? = null
    var birthday: BirthdayDTO? = null
    var country: SelectableDTO? = null
    var language: SelectableDTO? = null
    var password: PasswordDTO? = null
    var errors: Map<String, String>? = null
    // All bits start set, and reading key i clears bit i, so any bit still set marks a parameter
    // that was never seen. A key that is present with a JSON null value still clears its bit and
    // passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = emailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nickname = nicknameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          birthday = birthdayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          country = selectableDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          language = selectableDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          password = passwordAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all eight keys clears bits 0 to 7 and leaves 0xffffff00. Example: a reply with only
    // email and errors leaves mask0 at 0xffffff7e, with bits 1 to 6 still set. The defaults path
    // is then taken, and those six parameters get their defaults.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PersonalDataResponse(
          email = email,
          name = name,
          nickname = nickname,
          date = birthday,
          country = country,
          language = language,
          password = password,
          errors = errors
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PersonalDataResponse> = this.constructorRef ?:
          PersonalDataResponse::class.java.getDeclaredConstructor(EmailDTO::class.java, NameDTO::class.java,
          NicknameDTO::class.java, BirthdayDTO::class.java, SelectableDTO::class.java,
          SelectableDTO::class.java, PasswordDTO::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching the constructor avoids a reflective lookup on every parse that misses a key.
          this.constructorRef = it
      }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter. This matches the types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          email,
          name,
          nickname,
          birthday,
          country,
          language,
          password,
          errors,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields are still passed to their adapters, and whether they appear in the output depends
   * on how the writer handles nulls. A null response is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("nickname")
    nicknameAdapter.toJson(writer, value_.nickname)
    writer.name("birthday")
    birthdayAdapter.toJson(writer, value_.date)
    writer.name("country")
    selectableDTOAdapter.toJson(writer, value_.country)
    writer.name("language")
    selectableDTOAdapter.toJson(writer, value_.language)
    writer.name("password")
    passwordAdapter.toJson(writer, value_.password)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PersonalDataResponse)") }
}
