/*
 * Moshi adapter that converts GetUsersDataResponse to and from a JSON object whose only known
 * field is "users", passing the list itself to a List<UserDTO> adapter. Reading walks every name
 * in the object, keeps "users" and skips the rest. Writing always emits the field.
 */
package com.elrefen.messenger.users.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.elrefen.messenger.core.operations.apiResponse.common.UserDTO

class GetUsersDataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetUsersDataResponse>() {
  /**
   * selectName returns 0 for "users" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val usersAdapter: JsonAdapter<List<UserDTO>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, UserDTO::class.java), emptySet(), "users")

  override fun fromJson(reader: JsonReader): GetUsersDataResponse {
    var users: List<UserDTO>? = null
    // Tracks whether the key appeared at all, so an explicit JSON null still assigns null while an
    // absent key does not.
    var usersSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { users = usersAdapter.fromJson(reader)
          usersSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "users" is absent, the value set by the no-arg constructor is kept.
    return GetUsersDataResponse().apply {
      if (usersSet) {
        this.users = users
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUsersDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    // The field is written even when users is null, with usersAdapter deciding how null is
    // encoded.
    usersAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUsersDataResponse").append(')') }
}
