/*
 * Moshi adapter that converts GetSecureSessionResponse.Default to and from JSON, with one int
 * array field and four int fields. fromJson matches each key by its index in options and keeps
 * each value in a nullable local. A missing key keeps the value a freshly built Default already
 * holds, while an explicit JSON null throws. toJson writes all five keys in a fixed order.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.login.network.GetSecureSessionResponse.Default

class GetSecureSessionResponse_DefaultJsonAdapter(moshi: Moshi) : JsonAdapter<Default>() {
  /**
   * The position of each name is the number selectName returns in fromJson, so reordering these
   * names requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photoMaxSize",
      "groupCreatedMaxCount", "groupMemberMaxCount", "groupTitleMaxLength",
      "sendingMessageRetryTimeoutInSeconds")

  private val photoMaxSizeAdapter: JsonAdapter<IntArray> =
      moshi.adapter(IntArray::class.java, emptySet(), "photoMaxSize")

  /**
   * One primitive int adapter serves all four integer fields; the name passed only labels error
   * messages.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "groupCreatedMaxCount")

  override fun fromJson(reader: JsonReader): Default {
    // A null local after the loop means the key was absent, because a JSON null for a present key
    // throws in the matching branch.
    var photoMaxSize: IntArray? = null
    var groupCreatedMaxCount: Int? = null
    var groupMemberMaxCount: Int? = null
    var groupTitleMaxLength: Int? = null
    var sendingMessageRetryTimeoutInSeconds: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index, or -1 for a name not in options; such a name and its
      // value are skipped, so extra keys are ignored. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> photoMaxSize = photoMaxSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoMaxSize", "photoMaxSize", reader)
        1 -> groupCreatedMaxCount = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCreatedMaxCount", "groupCreatedMaxCount", reader)
        2 -> groupMemberMaxCount = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupMemberMaxCount", "groupMemberMaxCount", reader)
        3 -> groupTitleMaxLength = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitleMaxLength", "groupTitleMaxLength", reader)
        4 -> sendingMessageRetryTimeoutInSeconds = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendingMessageRetryTimeoutInSeconds", "sendingMessageRetryTimeoutInSeconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building Default first supplies the fallback values. For example, a payload holding only
    // groupTitleMaxLength of 50 sets that field to 50 and leaves the other four at Default's own
    // values.
    val result = Default()
    result.photoMaxSize = photoMaxSize ?: result.photoMaxSize
    result.groupCreatedMaxCount = groupCreatedMaxCount ?: result.groupCreatedMaxCount
    result.groupMemberMaxCount = groupMemberMaxCount ?: result.groupMemberMaxCount
    result.groupTitleMaxLength = groupTitleMaxLength ?: result.groupTitleMaxLength
    result.sendingMessageRetryTimeoutInSeconds =
        sendingMessageRetryTimeoutInSeconds ?: result.sendingMessageRetryTimeoutInSeconds
    return result
  }

  override fun toJson(writer: JsonWriter, value: Default?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, including values that were only defaults when read, so the output
    // always holds all five keys.
    writer.beginObject()
    writer.name("photoMaxSize")
    photoMaxSizeAdapter.toJson(writer, value.photoMaxSize)
    writer.name("groupCreatedMaxCount")
    integerAdapter.toJson(writer, value.groupCreatedMaxCount)
    writer.name("groupMemberMaxCount")
    integerAdapter.toJson(writer, value.groupMemberMaxCount)
    writer.name("groupTitleMaxLength")
    integerAdapter.toJson(writer, value.groupTitleMaxLength)
    writer.name("sendingMessageRetryTimeoutInSeconds")
    integerAdapter.toJson(writer, value.sendingMessageRetryTimeoutInSeconds)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(GetSecureSessionResponse.Default)")
  }
}
