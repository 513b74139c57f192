/*
 * Reads and writes RichMediaStrChunkDTO as a JSON object with the short keys p, b, i and
 * agent_name. fromJson uses a bit mask to record whether b and i were present. If both were, it
 * calls the constructor directly. Otherwise it uses Kotlin's synthetic default constructor, which
 * it looks up once by reflection and caches.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaStrChunkDTO
import java.lang.reflect.Constructor

class RichMediaChunkDTO_RichMediaStrChunkDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<RichMediaStrChunkDTO>() {
  /**
   * Index order here must match the when branches in fromJson: p is 0, b 1, i 2, agent_name 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p", "b", "i", "agent_name")

  private val plainTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "plainText")

  private val boldAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "bold")

  @Volatile
  private var constructorRef: Constructor<RichMediaStrChunkDTO>? = null

  override fun fromJson(reader: JsonReader): RichMediaStrChunkDTO? {
    var plainText: String? = null
    var bold: Boolean? = false
    var italic: Boolean? = false
    var agentName: String? = null
    // Starts with every bit set, and reading b clears bit 1 while reading i clears bit 2. A bit
    // that is still set tells the synthetic constructor to use that parameter's default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> plainText = plainTextAdapter.fromJson(reader)
        1 -> {
          bold = boldAdapter.fromJson(reader)
          if (bold == null) {
            // A JSON null for b or i is rejected as soon as it is read, so neither variable is
            // ever null past this point.
            throw Util.unexpectedNull("bold", "b", reader)
          }
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          italic = boldAdapter.fromJson(reader)
          if (italic == null) {
            throw Util.unexpectedNull("italic", "i", reader)
          }
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> agentName = plainTextAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both b and i were read. With only b present
    // the mask is 0xfffffffd and the reflective path runs.
    return if (mask1 == 0xfffffff9.toInt()) {
      RichMediaStrChunkDTO(
          plainText = plainText,
          bold = bold as Boolean,
          italic = italic as Boolean,
          agentName =  agentName
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          RichMediaStrChunkDTO::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // An unread bold or italic still holds false here, but its set mask bit makes the
      // constructor substitute the default. The trailing null fills the marker slot.
      localConstructor.newInstance(
          plainText,
          bold,
          italic,
          agentName,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RichMediaStrChunkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, so the output always has all four names.
    writer.beginObject()
    writer.name("p")
    plainTextAdapter.toJson(writer, value_.plainText)
    writer.name("b")
    boldAdapter.toJson(writer, value_.bold)
    writer.name("i")
    boldAdapter.toJson(writer, value_.italic)
    writer.name("agent_name")
    plainTextAdapter.toJson(writer, value_.agentName)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RichMediaChunkDTO.RichMediaStrChunkDTO")
      append(')') }
}
