package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CollisionAppsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CollisionAppsDTO>() {
  /**
   * Index 0 is appPackageName and index 1 is interceptableNumbers, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appPackageName",
      "interceptableNumbers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appPackageName")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "interceptableNumbers")

  override fun fromJson(reader: JsonReader): CollisionAppsDTO {
    var appPackageName: String? = null
    var interceptableNumbers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null is rejected for the package name instead of being stored.
          appPackageName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appPackageName", "appPackageName", reader)
        }
        1 -> {
          // A null list is rejected, while an empty list is accepted as is.
          interceptableNumbers = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("interceptableNumbers", "interceptableNumbers", reader)
        }
      }
    }
    reader.endObject()
    // Either key missing from the object makes construction fail, so partial entries are never
    // produced.
    return CollisionAppsDTO(
        appPackageName = appPackageName ?:
            throw Util.missingProperty("appPackageName", "appPackageName", reader),
        interceptableNumbers = interceptableNumbers ?:
            throw Util.missingProperty("interceptableNumbers", "interceptableNumbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollisionAppsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("appPackageName")
    stringAdapter.toJson(writer, value_.appPackageName)
    writer.name("interceptableNumbers")
    listOfStringAdapter.toJson(writer, value_.interceptableNumbers)
    writer.endObject()
  }

  /**
   * The capacity 38 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CollisionAppsDTO").append(')') }
}
