/*
 * Converts a JSON object with currentStatus and statusEvents to and from StatusEventsDTO using
 * Moshi. fromJson requires currentStatus and throws when it is missing or explicitly null.
 * statusEvents may be absent; then a reflective defaults constructor supplies the class's default
 * list. An explicit null for statusEvents also throws. toJson writes both keys.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusEventsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusEventsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentStatus", "statusEvents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentStatus")

  /**
   * Delegate adapter for the parameterized type List<AccountStatusEventDTO>, built with
   * Types.newParameterizedType.
   */
  private val listOfAccountStatusEventDTOAdapter:
      JsonAdapter<List<AccountStatusEventDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
          AccountStatusEventDTO::class.java), emptySet(), "statusEvents")

  @Volatile
  private var constructorRef: Constructor<StatusEventsDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StatusEventsDTO)"

  override fun fromJson(reader: JsonReader): StatusEventsDTO {
    var currentStatus: String? = null
    var statusEvents: List<AccountStatusEventDTO>? = null
    // Only bit 1 is ever cleared, for statusEvents, since it is the only parameter with a default;
    // currentStatus presence is checked through its null value instead.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading currentStatus leaves the mask untouched because it has no default to choose.
        0 -> {
          currentStatus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currentStatus", "currentStatus", reader)
        }
        1 -> {
          statusEvents = listOfAccountStatusEventDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("statusEvents", "statusEvents", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, meaning statusEvents was read; for
    // {"currentStatus":"x"} alone the mask stays -1 and the reflective path runs.
    return if (mask1 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present, use the no-reflection path
      StatusEventsDTO(
          currentStatus = currentStatus
              ?: throw Util.missingProperty("currentStatus", "currentStatus", reader),
          statusEvents = statusEvents as MutableList<AccountStatusEventDTO>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StatusEventsDTO> =
          this.constructorRef ?:
          StatusEventsDTO::class.java.getDeclaredConstructor(String::class.java,
                  List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing currentStatus still throws here, while statusEvents is passed as null with bit 1
      // set so the constructor substitutes its default list.
      localConstructor.newInstance(
          currentStatus ?:
          throw Util.missingProperty("currentStatus", "currentStatus", reader),
          statusEvents,
          mask1,
          null
      )
    }
  }

  /**
   * Null values are rejected, so callers need nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value: StatusEventsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentStatus")
    stringAdapter.toJson(writer, value.currentStatus)
    writer.name("statusEvents")
    listOfAccountStatusEventDTOAdapter.toJson(writer, value.statusEvents)
    writer.endObject()
  }
}
