/*
 * Converts between JSON objects and UserDTO, reading and writing eight keys through delegate
 * adapters for String, UserAvatarInfo, List<PhoneInfo> and Features. While reading, a bit mask
 * records which keys appeared. If all eight appeared, the plain constructor builds the object.
 * Otherwise a constructor found by reflection builds it, and absent properties keep their Kotlin
 * defaults.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GeneratedJsonAdapter(UserDTO)
 * ```
 */
class UserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserDTO>() {

  /**
   * The order of these names sets the indices selectName returns in fromJson: 0 is id and 7 is
   * features. Reordering them requires matching changes to the when branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "surname",
      "profileTitle",
      "profileSubtitle",
      "avatar",
      "phones",
      "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val avatarAdapter: JsonAdapter<UserAvatarInfo> = moshi.adapter(UserAvatarInfo::class.java,
      emptySet(), "avatar")

  private val phonesAdapter: JsonAdapter<List<PhoneInfo>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PhoneInfo::class.java), emptySet(), "phones")

  private val featuresAdapter: JsonAdapter<Features> = moshi.adapter(Features::class.java, emptySet(),
      "features")

  /**
   * Caches the constructor found by reflection, so the lookup runs only on the first partial
   * object rather than on every read.
   */
  @Volatile
  private var constructorRef: Constructor<UserDTO>? = null

  /**
   * Capacity 29 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 7 for
   * "UserDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("UserDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): UserDTO {
    var id: String? = null
    var name: String? = null
    var surname: String? = null
    var profileTitle: String? = null
    var profileSubtitle: String? = null
    var avatar: UserAvatarInfo? = null
    var phones: List<PhoneInfo>? = null
    var features: Features? = null
    // Starts with all 32 bits set. Each key read clears its own bit, from bit 0 for id through bit
    // 7 for features, so the upper 24 bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          surname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profileTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          profileSubtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          avatar = avatarAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null for phones fails here, while an absent phones key is left to the
          // constructor default.
          phones = phonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phones", "phones",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          features =
              featuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features", "features",
                  reader)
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
    // 0xffffff00 means all eight low bits were cleared, so every key was seen. A repeated key
    // clears the same bit again, and its last value wins. The !! cannot fail here because phones
    // and features are only ever assigned non-null values.
    return if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UserDTO(
          id = id,
          name = name,
          surname = surname,
          profileTitle = profileTitle,
          profileSubtitle = profileSubtitle,
          avatar = avatar,
          phones = phones!!,
          features = features!!
      )
    } else {
      // For example, JSON without avatar leaves bit 5 set, so mask0 is 0xffffff20 and this path
      // runs.
      val localConstructor: Constructor<UserDTO> = this.constructorRef ?: UserDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          UserAvatarInfo::class.java, List::class.java, Features::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent properties arrive as null. The set bits in mask0 tell this constructor to use their
      // defaults instead, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          surname,
          profileTitle,
          profileSubtitle,
          avatar,
          phones,
          features,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight keys in the options order, handing nullable properties to their delegates
   * even when they are null.
   */
  override fun toJson(writer: JsonWriter, value: UserDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("surname")
    stringAdapter.toJson(writer, value.surname)
    writer.name("profileTitle")
    stringAdapter.toJson(writer, value.profileTitle)
    writer.name("profileSubtitle")
    stringAdapter.toJson(writer, value.profileSubtitle)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value.avatar)
    writer.name("phones")
    phonesAdapter.toJson(writer, value.phones)
    writer.name("features")
    featuresAdapter.toJson(writer, value.features)
    writer.endObject()
  }
}
