/*
 * Reads and writes the nested PollingContextDTO object with two required keys: requestCount as an
 * Int and isLastRequest as a Boolean. fromJson records each key in its own nullable local as it is
 * seen, in any order, and builds the DTO only when both are set after endObject. toJson always
 * writes requestCount first, then isLastRequest.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetPendingMessagesRequest_PollingContextDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPendingMessagesRequest.PollingContextDTO>() {
  /**
   * The order of these names fixes the indices: selectName gives 0 for requestCount, 1 for
   * isLastRequest and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestCount",
      "isLastRequest")

  /**
   * Int::class.java is the primitive int type, so values are read with nextInt; a number such as
   * 1.5, or one outside the Int range, makes the read fail.
   */
  private val requestCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestCount")

  private val isLastRequestAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLastRequest")

  public override fun fromJson(reader: JsonReader): GetPendingMessagesRequest.PollingContextDTO {
    // A null local here means the key has not been seen yet; that is why the locals are nullable
    // while the DTO fields are not.
    var requestCount: Int? = null
    var isLastRequest: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestCount = requestCountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestCount", "requestCount", reader)
        // A repeated key overwrites the earlier value, so
        // {"isLastRequest":false,"isLastRequest":true} reads as true.
        1 -> isLastRequest = isLastRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isLastRequest", "isLastRequest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked on its own: {"requestCount":3} passes the first check and then fails
    // as missing isLastRequest.
    return GetPendingMessagesRequest.PollingContextDTO(
        requestCount = requestCount ?: throw
            Util.missingProperty("requestCount", "requestCount", reader),
        isLastRequest = isLastRequest ?: throw
            Util.missingProperty("isLastRequest", "isLastRequest", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GetPendingMessagesRequest.PollingContextDTO?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Field order in the output is fixed by these calls, no matter what order the input had.
    writer.name("requestCount")
    requestCountAdapter.toJson(writer, value.requestCount)
    writer.name("isLastRequest")
    isLastRequestAdapter.toJson(writer, value.isLastRequest)
    writer.endObject()
  }

  /**
   * The capacity of 65 equals 21 for the prefix, plus 43 for
   * GetPendingMessagesRequest.PollingContextDTO, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("GetPendingMessagesRequest.PollingContextDTO").append(')')
  }
}
