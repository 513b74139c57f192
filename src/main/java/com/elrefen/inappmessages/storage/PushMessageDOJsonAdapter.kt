/*
 * Converts PushMessageDO to and from a JSON object with five keys, of which only id must be
 * present and non-null. fromJson keeps each field in a local variable until the object ends, then
 * builds the result. toJson always writes all five names in a fixed order and passes any nulls on
 * to the field adapters.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushMessageDOJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessageDO>() {
  /**
   * The position of each name is the branch number used in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "notificationId",
      "notificationTag", "trackingLabel", "trackingToken")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed java.lang.Integer type lets the adapter return null for a JSON null, which a
   * primitive int could not hold.
   */
  private val notificationIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "notificationId")

  /**
   * One String adapter serves notificationTag, trackingLabel and trackingToken alike, because they
   * share a type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationTag")

  override fun fromJson(reader: JsonReader): PushMessageDO {
    var id: String? = null
    var notificationId: Int? = null
    var notificationTag: String? = null
    var trackingLabel: String? = null
    var trackingToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> notificationId = notificationIdAdapter.fromJson(reader)
        2 -> notificationTag = stringAdapter.fromJson(reader)
        3 -> trackingLabel = stringAdapter.fromJson(reader)
        4 -> trackingToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"m1","notificationId":7,"x":true} skips x and yields id m1, notificationId 7
    // and three null strings.
    return PushMessageDO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        notificationId = notificationId,
        notificationTag = notificationTag,
        trackingLabel = trackingLabel,
        trackingToken = trackingToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushMessageDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("notificationId")
    notificationIdAdapter.toJson(writer, value_.notificationId)
    writer.name("notificationTag")
    stringAdapter.toJson(writer, value_.notificationTag)
    writer.name("trackingLabel")
    stringAdapter.toJson(writer, value_.trackingLabel)
    writer.name("trackingToken")
    stringAdapter.toJson(writer, value_.trackingToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PushMessageDO)"
}
