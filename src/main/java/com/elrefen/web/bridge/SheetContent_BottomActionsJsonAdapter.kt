/*
 * Reads and writes SheetContent.BottomActions as JSON, mapping primaryButton to "button" and
 * linkButton to "link". fromJson matches names against options, reads each value through an
 * adapter from the Moshi instance, and clears a mask bit for each defaulted field it finds. The
 * mask then picks between the direct constructor and a cached reflected constructor that applies
 * defaults. toJson writes all five fields in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SheetContent_BottomActionsJsonAdapter(moshi: Moshi) : JsonAdapter<SheetContent.BottomActions>() {
  /**
   * Order matters: selectName returns the index in this list, and the when branches below depend
   * on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoSubmit", "button",
      "secondaryButton", "link")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val autoSubmitAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "autoSubmit")

  private val primaryButtonAdapter: JsonAdapter<SheetComponentButton> =
      moshi.adapter(SheetComponentButton::class.java, emptySet(), "primaryButton")

  private val secondaryButtonAdapter: JsonAdapter<SheetComponentButton?> =
      moshi.adapter(SheetComponentButton::class.java, emptySet(), "secondaryButton")

  private val linkButtonAdapter: JsonAdapter<SheetComponentLink?> =
      moshi.adapter(SheetComponentLink::class.java, emptySet(), "linkButton")

  @Volatile
  private var constructorRef: Constructor<SheetContent.BottomActions>? = null

  /**
   * Capacity 48 fits exactly: 21 characters of "GeneratedJsonAdapter(", 26 of the class name, and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SheetContent.BottomActions").append(')')
    }

  override fun fromJson(reader: JsonReader): SheetContent.BottomActions {
    var id: String? = null
    var autoSubmit: Boolean = false
    var primaryButton: SheetComponentButton? = null
    var secondaryButton: SheetComponentButton? = null
    var linkButton: SheetComponentLink? = null
    // Bits follow constructor positions: 1 for autoSubmit (0x2), 3 for secondaryButton (0x8), 4
    // for link (0x10); id and button have no defaults and no bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          autoSubmit = autoSubmitAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autoSubmit", "autoSubmit", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> primaryButton = primaryButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("primaryButton", "button", reader)
        3 -> {
          secondaryButton = secondaryButtonAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as given.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          linkButton = linkButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 0x2, 0x8 and 0x10 cleared, so this is true only when all three
    // defaulted fields were present. With just id and button, the mask stays -1 and the reflected
    // path applies all three defaults.
    if (mask0 == 0xffffffe5.toInt()) {
      return SheetContent.BottomActions(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        primaryButton = primaryButton ?: throw Util.missingProperty("primaryButton", "button",
            reader),
        secondaryButton = secondaryButton,
        linkButton = linkButton,
        autoSubmit = autoSubmit
      )
    } else {
      // Finds the synthetic constructor that takes the extra int mask and marker parameters.
      // Concurrent first calls may each look it up, but every call finds the same constructor.
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<SheetContent.BottomActions> = this.constructorRef ?:
          SheetContent.BottomActions::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, SheetComponentButton::class.java, SheetComponentButton::class.java, SheetComponentLink::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        autoSubmit,
        primaryButton ?: throw Util.missingProperty("primaryButton", "button", reader),
        secondaryButton,
        linkButton,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SheetContent.BottomActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("autoSubmit")
    autoSubmitAdapter.toJson(writer, value_.autoSubmit)
    writer.name("button")
    primaryButtonAdapter.toJson(writer, value_.primaryButton)
    writer.name("secondaryButton")
    secondaryButtonAdapter.toJson(writer, value_.secondaryButton)
    writer.name("link")
    linkButtonAdapter.toJson(writer, value_.linkButton)
    writer.endObject()
  }
}
