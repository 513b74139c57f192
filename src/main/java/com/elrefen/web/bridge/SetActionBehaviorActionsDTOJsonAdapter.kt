/*
 * Reads and writes SetActionBehaviorActionsDTO as a JSON object with two optional keys, decoding
 * each value through Moshi's SetActionBehaviorActionDTO adapter. fromJson clears one mask bit for
 * each key it sees. With both keys present it calls the constructor directly; otherwise it uses
 * the reflected default-argument constructor cached in constructorRef.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SetActionBehaviorActionsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetActionBehaviorActionsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("navigationBack",
      "webviewClose")

  /**
   * Serves both properties, since they share the same nullable type. An explicit JSON null yields
   * a null property, not an error.
   */
  private val navigationBackAdapter: JsonAdapter<SetActionBehaviorActionDTO?> =
      moshi.adapter<SetActionBehaviorActionDTO?>(SetActionBehaviorActionDTO::class.java,
      emptySet(), "navigationBack")

  @Volatile
  private var constructorRef: Constructor<SetActionBehaviorActionsDTO>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SetActionBehaviorActionsDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): SetActionBehaviorActionsDTO {
    var navigationBack: SetActionBehaviorActionDTO? = null
    var webviewClose: SetActionBehaviorActionDTO? = null
    // Bit 0 tracks navigationBack and bit 1 tracks webviewClose; a cleared bit means the key was
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          navigationBack = navigationBackAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          webviewClose = navigationBackAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both bits cleared. An empty object keeps -1, so both defaults apply through
    // the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return SetActionBehaviorActionsDTO(
        navigationBack = navigationBack, 
        webviewClose = webviewClose
      )
    } else {
      val localConstructor: Constructor<SetActionBehaviorActionsDTO> = this.constructorRef ?:
          SetActionBehaviorActionsDTO::class.java.getDeclaredConstructor(SetActionBehaviorActionDTO::class.java,
          SetActionBehaviorActionDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask picks which arguments are replaced by defaults; the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          navigationBack,
          webviewClose,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SetActionBehaviorActionsDTO?) {
    if (value == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }

    writer.beginObject()
    writer.name("navigationBack")
    navigationBackAdapter.toJson(writer, value.navigationBack)
    writer.name("webviewClose")
    navigationBackAdapter.toJson(writer, value.webviewClose)
    writer.endObject()
  }
}
