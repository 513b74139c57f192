/*
 * Reads and writes RichMediaVideoChunkDTO as a JSON object with seven short keys. fromJson fills
 * local variables and clears a mask bit for each of p, d, a and agent_name it reads. When all four
 * were present it calls the constructor directly; otherwise it passes the mask to Kotlin's
 * synthetic default constructor, found once by reflection and cached. toJson writes every key back
 * in the same order.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaVideoChunkDTO
import java.lang.reflect.Constructor

class RichMediaChunkDTO_RichMediaVideoChunkDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<RichMediaVideoChunkDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("p", "u", "d", "x", "k", "a",
      "agent_name")

  /**
   * Shared by all five string keys p, u, x, k and agent_name.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "duration")

  private val autoPlayAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoPlay")

  @Volatile
  private var constructorRef: Constructor<RichMediaVideoChunkDTO>? = null

  override fun fromJson(reader: JsonReader): RichMediaVideoChunkDTO? {
    var title: String? = null
    var url: String? = null
    var duration: Int? = 0
    var thumbnail: String? = null
    var key: String? = null
    var autoPlay: Boolean? = false
    var agentName: String? = null
    // Mask bit numbers equal the constructor parameter positions: title is bit 0, duration 2,
    // autoPlay 5 and agentName 6. Reading u, x or k never clears a bit.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            title = titleAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, since a null title is accepted.
            mask1 = mask1 and 0xfffffffe.toInt() }
        1 -> url = titleAdapter.fromJson(reader)
        2 -> {
          duration = durationAdapter.fromJson(reader)
          if (duration == null) {
            // duration and autoPlay map to primitive parameters, so a JSON null throws instead of
            // being stored.
            throw Util.unexpectedNull("duration", "d", reader)
          }
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> thumbnail = titleAdapter.fromJson(reader)
        4 -> key = titleAdapter.fromJson(reader)
        5 -> {
          autoPlay = autoPlayAdapter.fromJson(reader)
          if (autoPlay == null) {
            throw Util.unexpectedNull("autoPlay", "a", reader)
          }
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
            agentName = titleAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffbf.toInt() }
      }
    }
    reader.endObject()
    // 0x9a is binary 10011010, so 0xffffff9a means bits 0, 2, 5 and 6 are clear: all four of p, d,
    // a and agent_name were read. If a is missing, bit 5 stays set, the mask becomes 0xffffffba
    // and the reflective path runs.
    return if (mask1 == 0xffffff9a.toInt()) {
      RichMediaVideoChunkDTO(
          title = title,
          url = url,
          duration = duration as Int,
          thumbnail = thumbnail,
          videoKey = key,
          autoPlay = autoPlay as Boolean,
          agentName =  agentName
      )
    } else {
      // The parameter list must match the synthetic constructor exactly: the seven fields, then
      // the mask Int, then the marker type.
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          RichMediaVideoChunkDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // An unread duration or autoPlay passes 0 or false, which its set mask bit tells the
      // constructor to replace with the default. The final null fills the marker slot.
      localConstructor.newInstance(
          title,
          url,
          duration,
          thumbnail,
          key,
          autoPlay,
          agentName,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RichMediaVideoChunkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    titleAdapter.toJson(writer, value_.title)
    writer.name("u")
    titleAdapter.toJson(writer, value_.url)
    writer.name("d")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("x")
    titleAdapter.toJson(writer, value_.thumbnail)
    writer.name("k")
    titleAdapter.toJson(writer, value_.videoKey)
    writer.name("a")
    autoPlayAdapter.toJson(writer, value_.autoPlay)
    writer.name("agent_name")
    titleAdapter.toJson(writer, value_.agentName)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RichMediaChunkDTO.RichMediaVideoChunkDTO")
      append(')') }
}
