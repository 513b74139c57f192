/*
 * Reads and writes OsNotificationStatusParamsDTO as a JSON object whose only known key is
 * channelId. fromJson records in a bit mask which parameters the JSON supplied. It then builds the
 * DTO through the plain constructor, or, when channelId was absent, through a reflective
 * constructor that lets the class apply its own default. That reflective constructor is looked up
 * once and kept in constructorRef for later calls. toJson always writes the channelId key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OsNotificationStatusParamsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OsNotificationStatusParamsDTO>() {
  /**
   * Volatile so a constructor cached by one thread is seen by the others; two threads may still
   * both look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<OsNotificationStatusParamsDTO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("channelId")

  private val channelIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  public override fun fromJson(reader: JsonReader): OsNotificationStatusParamsDTO {
    var channelId: String? = null
    // Bit 0 stands for channelId, and a set bit means that parameter is still missing, so all bits
    // start set. Reading the key clears the bit even when the value is JSON null:
    // {"channelId":null} gives -2, and {} leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channelId = channelIdAdapter.fromJson(reader)
          // Duplicate keys overwrite channelId, so the last value read wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the whole unknown entry and leaves the reader at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -2 only when every parameter was read, so the plain constructor can be used;
    // any other value means a parameter still needs its declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      OsNotificationStatusParamsDTO(
          channelId = channelId
      )
    } else {
      // The constructor takes the values, the mask and a trailing marker slot, which is filled
      // with null below; the mask tells it which parameters to replace with their defaults.
      val localConstructor: Constructor<OsNotificationStatusParamsDTO> = this.constructorRef ?:
          OsNotificationStatusParamsDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          channelId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: OsNotificationStatusParamsDTO?) {
    // A null DTO is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    channelIdAdapter.toJson(writer, value.channelId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OsNotificationStatusParamsDTO")
          .append(')')
      }
}
