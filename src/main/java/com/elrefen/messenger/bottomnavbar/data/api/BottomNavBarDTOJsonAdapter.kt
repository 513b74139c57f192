/*
 * Reads and writes BottomNavBarDTO as JSON with Moshi, delegating the icon and the title to
 * adapters taken from the Moshi instance. While reading, a bit mask records whether iconEnum
 * appeared. If it did, the primary constructor is called; otherwise a reflective constructor that
 * takes the mask fills in the default. That constructor is looked up once and cached. A null or
 * missing title throws.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO.BottomNavBarIconDTO
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO.BottomNavBarTitleDTO
import java.lang.reflect.Constructor

public class BottomNavBarDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BottomNavBarDTO>() {
  /**
   * Volatile so that a constructor found by one thread is seen by the others; a race at worst
   * looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<BottomNavBarDTO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("iconEnum", "title")

  private val nullableBottomNavBarIconDTOAdapter: JsonAdapter<BottomNavBarIconDTO?> =
      moshi.adapter(BottomNavBarIconDTO::class.java, emptySet(), "iconEnum")

  private val titleAdapter: JsonAdapter<BottomNavBarTitleDTO> =
      moshi.adapter(BottomNavBarTitleDTO::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): BottomNavBarDTO {
    var iconEnum: BottomNavBarIconDTO? = null
    var title: BottomNavBarTitleDTO? = null
    // -1 sets every bit, so each defaulted parameter starts as missing, and clearing bit 0 marks
    // iconEnum as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present and leaves iconEnum null.
          iconEnum = nullableBottomNavBarIconDTOAdapter.fromJson(reader)
          // Marks the defaulted iconEnum parameter as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Unlike iconEnum, an explicit null title throws instead of defaulting.
        1 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when bit 0 was cleared, that is when iconEnum appeared in the input.
    if (mask0 == 0xfffffffe.toInt()) {
      return BottomNavBarDTO(
          iconEnum = iconEnum,
          title = title ?: throw Util.missingProperty("title", "title", reader)
      )
    }
    // Missing defaulted parameters go through the synthetic defaults constructor.
    val localConstructor: Constructor<BottomNavBarDTO> = this.constructorRef
        ?: BottomNavBarDTO::class.java.getDeclaredConstructor(
            BottomNavBarIconDTO::class.java,
            BottomNavBarTitleDTO::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The mask tells the defaults constructor which parameters to default, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        iconEnum,
        title ?: throw Util.missingProperty("title", "title", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: BottomNavBarDTO?) {
    if (value == null) {
      // Callers that may pass null must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("iconEnum")
    nullableBottomNavBarIconDTOAdapter.toJson(writer, value.iconEnum)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BottomNavBarDTO").append(')') }
}
