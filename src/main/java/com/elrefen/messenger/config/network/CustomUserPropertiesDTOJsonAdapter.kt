/*
 * Converts CustomUserPropertiesDTO to and from JSON with Moshi. fromJson matches the three known
 * keys by their position in options and skips any other key. Because no property has a default, it
 * calls the constructor directly with whatever was read. toJson writes all three keys from the
 * same properties.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CustomUserPropertiesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomUserPropertiesDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("userCpfHash", "isSalesforceSdkEnabledForUser",
      "isPalitagemTrackingEnabledForUser")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userCpfHash")

  /**
   * One nullable Boolean adapter serves both flag keys; the boxed type is requested because these
   * properties accept null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSalesforceSdkEnabledForUser")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomUserPropertiesDTO").append(')') }

  override fun fromJson(reader: JsonReader): CustomUserPropertiesDTO = reader.run {
    var userCpfHash: String? = null
    var isSalesforceSdkEnabledForUser: Boolean? = null
    var isPalitagemTrackingEnabledForUser: Boolean? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null is accepted here without error; if a key repeats, the last value wins.
        0 -> userCpfHash = nullableStringAdapter.fromJson(this)
        1 -> isSalesforceSdkEnabledForUser = nullableBooleanAdapter.fromJson(this)
        2 -> isPalitagemTrackingEnabledForUser = nullableBooleanAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Keys that never appeared leave their local variable null, and that null goes straight into
    // the constructor.
    CustomUserPropertiesDTO(
        userCpfHash = userCpfHash,
        isSalesforceSdkEnabledForUser = isSalesforceSdkEnabledForUser,
        isPalitagemTrackingEnabledForUser = isPalitagemTrackingEnabledForUser
    )
  }

  /**
   * Whether null properties appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CustomUserPropertiesDTO?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("userCpfHash")
    nullableStringAdapter.toJson(this, value_.userCpfHash)
    name("isSalesforceSdkEnabledForUser")
    nullableBooleanAdapter.toJson(this, value_.isSalesforceSdkEnabledForUser)
    name("isPalitagemTrackingEnabledForUser")
    nullableBooleanAdapter.toJson(this, value_.isPalitagemTrackingEnabledForUser)
    endObject()
  }
}
