/*
 * Converts CustomerCareChatConfigInfoDTO to and from JSON by hand-rolled Moshi logic. fromJson
 * matches each key against a fixed option list, reads the value with a per-type adapter and clears
 * one bit of a mask per key seen. When every key was present the DTO constructor is called
 * directly; otherwise a cached reflective constructor receives the mask so absent keys take the
 * Kotlin defaults. toJson writes the eight keys in a fixed order.
 */
package com.elrefen.support.chat.config.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCareChatConfigInfoDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomerCareChatConfigInfoDTO>() {
  /**
   * The order here fixes the index selectName returns, 0 to 7, which the when branches and the
   * mask bits depend on; reordering these names without the branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled",
      "isInputActive",
      "chatStatus",
      "conversationData",
      "workingHoursMessage",
      "isConversationStarterAvailable",
      "isFinishConversationEnabled",
      "showHeadphones")

  /**
   * One Boolean adapter serves all six boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val chatStatusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatStatus")

  private val conversationDataAdapter: JsonAdapter<CustomerCareConversationData> =
      moshi.adapter(CustomerCareConversationData::class.java, emptySet(), "conversationData")

  /**
   * Same element type as chatStatusAdapter, but here a JSON null is accepted and kept, since the
   * field is nullable.
   */
  private val workingHoursMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "workingHourMessage")

  /**
   * Caches the reflective constructor after the first lookup; two threads may both look it up and
   * one write wins, but they find the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<CustomerCareChatConfigInfoDTO>? =
          null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CustomerCareChatConfigInfoDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerCareChatConfigInfoDTO {
    // These initial values only reach the DTO on the direct path, where every key was read and has
    // overwritten them.
    var isEnabled: Boolean? = false
    var isInputActive: Boolean? = false
    var chatStatus: String? = null
    var conversationData: CustomerCareConversationData? = null
    var workingHourMessage: String? = null
    var isConversationStarterAvailable: Boolean? = false
    var isFinishConversationEnabled: Boolean? = true
    var showHeadphones: Boolean? = true
    // All 32 bits start set; bit n is cleared once option n has been read, and a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects included, and leave
          // the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-nullable field throws a JsonDataException naming the
          // field and the reader's path rather than falling back to the default.
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "isEnabled", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          isInputActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInputActive",
              "isInputActive", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          chatStatus = chatStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatStatus",
              "chatStatus", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // A JSON null still clears the bit, so the field ends up null instead of taking its
          // default.
          conversationData = conversationDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          workingHourMessage = workingHoursMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isConversationStarterAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isConversationStarterAvailable", "isConversationStarterAvailable",
                  reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isFinishConversationEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFinishConversationEnabled", "isFinishConversationEnabled",
                  reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          showHeadphones = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHeadphones",
              "showHeadphones", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared. Example: a body with only "chatStatus"
    // gives -1 and not 0x4, that is 0xfffffffb, so the reflective branch runs and the other seven
    // fields get their defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerCareChatConfigInfoDTO(
          isEnabled = isEnabled!!,
          isInputActive = isInputActive!!,
          chatStatus = chatStatus as String,
          conversationData = conversationData,
          workingHourMessage = workingHourMessage,
          isConversationStarterAvailable = isConversationStarterAvailable!!,
          isFinishConversationEnabled = isFinishConversationEnabled!!,
          showHeadphones = showHeadphones!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomerCareChatConfigInfoDTO> = this.constructorRef ?:
          CustomerCareChatConfigInfoDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java,
              CustomerCareConversationData::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask selects defaults bit by bit, and the final null fills the marker parameter.
      localConstructor.newInstance(
          isEnabled,
          isInputActive,
          chatStatus,
          conversationData,
          workingHourMessage,
          isConversationStarterAvailable,
          isFinishConversationEnabled,
          showHeadphones,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCareChatConfigInfoDTO?) {
    if (value_ == null) {
      // This adapter never writes null itself; wrapping it with nullSafe() lets a null DTO be
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys match those read in fromJson, so a written object reads back to equal values; whether
    // null fields appear depends on the writer's serializeNulls setting.
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("isInputActive")
    booleanAdapter.toJson(writer, value_.isInputActive)
    writer.name("chatStatus")
    chatStatusAdapter.toJson(writer, value_.chatStatus)
    writer.name("conversationData")
    conversationDataAdapter.toJson(writer, value_.conversationData)
    writer.name("workingHoursMessage")
    workingHoursMessageAdapter.toJson(writer, value_.workingHourMessage)
    writer.name("isConversationStarterAvailable")
    booleanAdapter.toJson(writer, value_.isConversationStarterAvailable)
    writer.name("isFinishConversationEnabled")
    booleanAdapter.toJson(writer, value_.isFinishConversationEnabled)
    writer.name("showHeadphones")
    booleanAdapter.toJson(writer, value_.showHeadphones)
    writer.endObject()
  }
}
