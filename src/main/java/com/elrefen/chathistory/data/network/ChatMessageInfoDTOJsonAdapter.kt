/*
 * Converts ChatMessageInfoDTO to and from a JSON object keyed by short codes, passing each value
 * to a Moshi adapter fetched once in the constructor. fromJson reads keys in any order and maps
 * each one to an index through options. It keeps each decoded value in a local, clears one bit of
 * mask0 for that key, and skips unknown keys. When the object ends, a mask showing all thirteen
 * keys selects the primary constructor; any missing key selects the reflective defaults
 * constructor, which is cached in constructorRef. toJson writes the keys back in options order.
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO
import java.lang.reflect.Constructor
import unnamed.BooleanFieldWriter
import unnamed.BooleanJsonWriter

class ChatMessageInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatMessageInfoDTO>() {
  /**
   * selectName returns a position in this list, so the order here decides which when branch
   * handles each key: 0 "a" is authorId, and so on up to 12 "re" for isReplied. If this order
   * changes, the branches and toJson must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("a", "an", "as", "am", "b", "t",
      "s", "at", "r", "i", "p", "l", "re")

  /**
   * One String adapter serves all eight string-valued keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  /**
   * Boxed Int type, so deliveryState can decode to null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deliveryState")

  private val richMediaBodyAdapter: JsonAdapter<List<RichMediaChunkDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RichMediaChunkDTO::class.java),
      emptySet(), "richMediaBody")

  private val photosAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "photos")

  /**
   * Where this adapter is used, a null result becomes an error, since isListened and isReplied are
   * non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isListened")

  @Volatile
  private var constructorRef: Constructor<ChatMessageInfoDTO>? = null

  override fun fromJson(reader: JsonReader): ChatMessageInfoDTO {
    var authorId: String? = null
    var authorName: String? = null
    var authorSurname: String? = null
    var authorMsisdn: String? = null
    var messageBody: String? = null
    var xmppTimestamp: String? = null
    var deliveryState: Int? = null
    var authorType: String? = null
    var richMediaBody: List<RichMediaChunkDTO>? = null
    var messageId: String? = null
    var photos: List<String>? = null
    // These false starting values are only passed when the key is absent, and in that case the
    // mask tells the constructor to use the property defaults instead.
    var isListened: Boolean = false
    var isReplied: Boolean = false
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          authorName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          authorSurname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          authorMsisdn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          messageBody = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          xmppTimestamp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deliveryState = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          authorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          richMediaBody = richMediaBodyAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          messageId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          photos = photosAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // An explicit JSON null for "l" throws rather than falling back to false; the same holds
          // for "re" below.
          isListened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isListened",
              "l", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isReplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReplied",
              "re", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with its low 13 bits cleared, one bit per key. If only "p" is missing, bit
    // 0x400 stays set, mask0 is 0xffffe400 and the else branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All properties were present.
      return ChatMessageInfoDTO(
          authorId = authorId,
          authorName = authorName,
          authorSurname = authorSurname,
          authorMsisdn = authorMsisdn,
          messageBody = messageBody,
          xmppTimestamp = xmppTimestamp,
          deliveryState = deliveryState,
          authorType = authorType,
          richMediaBody = richMediaBody,
          messageId = messageId,
          photos = photos,
          isListened = isListened,
          isReplied = isReplied
      )
    } else {
      // Some properties were absent: use the synthetic constructor so their defaults apply.
      val localConstructor: Constructor<ChatMessageInfoDTO> = this.constructorRef
          ?: ChatMessageInfoDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, List::class.java,
          String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter types: the thirteen values, then mask0 so the
      // constructor knows which ones to replace with defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          authorId,
          authorName,
          authorSurname,
          authorMsisdn,
          messageBody,
          xmppTimestamp,
          deliveryState,
          authorType,
          richMediaBody,
          messageId,
          photos,
          isListened,
          isReplied,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers that want null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ChatMessageInfoDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key name is written and its value handed to the adapter, whether null or not, in the
    // same order as options.
    writer.name("a")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("an")
    stringAdapter.toJson(writer, value.authorName)
    writer.name("as")
    stringAdapter.toJson(writer, value.authorSurname)
    writer.name("am")
    stringAdapter.toJson(writer, value.authorMsisdn)
    writer.name("b")
    stringAdapter.toJson(writer, value.messageBody)
    writer.name("t")
    stringAdapter.toJson(writer, value.xmppTimestamp)
    writer.name("s")
    intAdapter.toJson(writer, value.deliveryState)
    writer.name("at")
    stringAdapter.toJson(writer, value.authorType)
    writer.name("r")
    richMediaBodyAdapter.toJson(writer, value.richMediaBody)
    writer.name("i")
    stringAdapter.toJson(writer, value.messageId)
    writer.name("p")
    photosAdapter.toJson(writer, value.photos)
    writer.name("l")
    // The last two booleans go through BooleanJsonWriter and BooleanFieldWriter with
    // booleanAdapter. The "re" key name is passed into the first call, and this method makes no
    // endObject call of its own.
    BooleanJsonWriter.writeValueThenName(value.isListened, booleanAdapter, writer, "re")
    BooleanFieldWriter.writeValueAndEndObject(value.isReplied, booleanAdapter, writer)
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChatMessageInfoDTO)"
}
