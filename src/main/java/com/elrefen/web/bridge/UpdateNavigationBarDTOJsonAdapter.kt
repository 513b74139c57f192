/*
 * Converts UpdateNavigationBarDTO to and from JSON, using one Moshi adapter each for String,
 * Boolean and List<TopBarActionDTO>, shared by the members of matching type. fromJson records in
 * the bit mask mask0 which members appeared. It then calls the constructor directly when all nine
 * were present. Otherwise it reflectively calls the constructor that takes the mask, so omitted
 * members get their declared defaults. That constructor is looked up once and cached in
 * constructorRef. toJson writes all nine names in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateNavigationBarDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNavigationBarDTO>() {
  /**
   * The index selectName returns is the member's position in this list, and it is also the bit
   * cleared in mask0. This list, the when branches and the constructor parameters must therefore
   * stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "expandedTitle",
      "showBackButton", "showReloadButton", "backgroundColor", "leftActions", "rightActions",
      "resetToDefaultState", "colorVariant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType requests the boxed Boolean, so JSON null reads back as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showBackButton")

  private val leftActionsAdapter: JsonAdapter<List<TopBarActionDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopBarActionDTO::class.java),
      emptySet(), "leftActions")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others. A race only means
   * the same constructor is looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateNavigationBarDTO>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateNavigationBarDTO").append(')') }

  override fun fromJson(reader: JsonReader): UpdateNavigationBarDTO {
    var title: String? = null
    var expandedTitle: String? = null
    var showBackButton: Boolean? = null
    var showReloadButton: Boolean? = null
    var backgroundColor: String? = null
    var leftActions: List<TopBarActionDTO>? = null
    var rightActions: List<TopBarActionDTO>? = null
    var resetToDefaultState: Boolean? = null
    var colorVariant: String? = null
    // All 32 bits start set, and each member read clears its own bit, so a bit still set means
    // that parameter was absent and takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader)
            // 0xfffffffe clears bit 0. A key that is present counts even when its value is null,
            // so "title": null counts as supplied.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            expandedTitle = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            showBackButton = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            showReloadButton = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            backgroundColor = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            leftActions = leftActionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            rightActions = leftActionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            resetToDefaultState = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            colorVariant = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 through 8 clear, meaning all nine members appeared. For example, an
    // object holding only title leaves mask0 at 0xfffffffe, which fails this test and takes the
    // reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateNavigationBarDTO(
          title = title,
          expandedTitle = expandedTitle,
          showBackButton = showBackButton,
          showReloadButton = showReloadButton,
          backgroundColor = backgroundColor,
          leftActions = leftActions,
          rightActions = rightActions,
          resetToDefaultState = resetToDefaultState,
          colorVariant = colorVariant
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<UpdateNavigationBarDTO> = this.constructorRef ?:
        UpdateNavigationBarDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        String::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it }
    // The Int argument is mask0, telling the defaults constructor which parameters to replace with
    // defaults. The final null fills the marker parameter, which only sets this constructor's
    // signature apart.
    return localConstructor.newInstance(
        title,
        expandedTitle,
        showBackButton,
        showReloadButton,
        backgroundColor,
        leftActions,
        rightActions,
        resetToDefaultState,
        colorVariant,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateNavigationBarDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("expandedTitle")
    stringAdapter.toJson(writer, value_.expandedTitle)
    writer.name("showBackButton")
    booleanAdapter.toJson(writer, value_.showBackButton)
    writer.name("showReloadButton")
    booleanAdapter.toJson(writer, value_.showReloadButton)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("leftActions")
    leftActionsAdapter.toJson(writer, value_.leftActions)
    writer.name("rightActions")
    leftActionsAdapter.toJson(writer, value_.rightActions)
    writer.name("resetToDefaultState")
    booleanAdapter.toJson(writer, value_.resetToDefaultState)
    writer.name("colorVariant")
    stringAdapter.toJson(writer, value_.colorVariant)
    writer.endObject()
  }
}
