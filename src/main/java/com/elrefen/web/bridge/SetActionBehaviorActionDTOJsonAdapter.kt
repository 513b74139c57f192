/*
 * Converts SetActionBehaviorActionDTO to and from JSON with Moshi. fromJson reads keys in any
 * order and uses a bitmask to track which optional texts appeared. It then calls the plain
 * constructor, or, if any text is missing, Kotlin's default-argument constructor, looked up by
 * reflection and cached in constructorRef. toJson writes all five properties in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SetActionBehaviorActionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetActionBehaviorActionDTO>() {
  /**
   * selectName returns the index in this list, from 0 for "behavior" to 4 for "cancelText", or -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "title", "message",
      "acceptText", "cancelText")

  private val behaviorAdapter: JsonAdapter<SetActionBehaviorActionBehaviorDTO>
      =
      moshi.adapter<SetActionBehaviorActionBehaviorDTO>(SetActionBehaviorActionBehaviorDTO::class.java,
      emptySet(), "behavior")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Filled on the first decode that lacks an optional text, then reused; volatile so a stored
   * reference is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SetActionBehaviorActionDTO>? = null

  /**
   * Capacity 48 is the label's exact length: 21 for the prefix, 26 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SetActionBehaviorActionDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): SetActionBehaviorActionDTO {
    var behavior: SetActionBehaviorActionBehaviorDTO? = null
    var title: String? = null
    var message: String? = null
    var acceptText: String? = null
    var cancelText: String? = null
    // Starts with all 32 bits set, and reading field i clears bit i. Bits still set at the end
    // mark parameters that take their defaults. Bit 0 is never cleared, because behavior has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key fails only after endObject. A
          // repeated key overwrites the earlier value.
          behavior =
              behaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          acceptText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cancelText = stringAdapter.fromJson(reader)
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
    // 0xffffffe1 has bits 1 to 4 cleared, so this branch runs only when all four texts appeared.
    // JSON with just behavior and title leaves 0xfffffffd and takes the else branch.
    if (mask0 == 0xffffffe1.toInt()) {
      val behavior1: SetActionBehaviorActionBehaviorDTO =
          behavior ?: throw Util.missingProperty("behavior", "behavior", reader)

      return SetActionBehaviorActionDTO(
        behavior = behavior1,
        title = title,
        message = message,
        acceptText = acceptText,
        cancelText = cancelText
      )
    } else {
      val localConstructor: Constructor<SetActionBehaviorActionDTO> = this.constructorRef ?:
          SetActionBehaviorActionDTO::class.java.getDeclaredConstructor(SetActionBehaviorActionBehaviorDTO::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      val behavior1: SetActionBehaviorActionBehaviorDTO =
          behavior ?: throw Util.missingProperty("behavior", "behavior", reader)

      // In that example bits 2 to 4 stay set, so message, acceptText and cancelText get their null
      // defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
          behavior1,
          title,
          message,
          acceptText,
          cancelText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SetActionBehaviorActionDTO?) {
    if (value == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }

    writer.beginObject()
    writer.name("behavior")
    behaviorAdapter.toJson(writer, value.behavior)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("acceptText")
    stringAdapter.toJson(writer, value.acceptText)
    writer.name("cancelText")
    stringAdapter.toJson(writer, value.cancelText)
    writer.endObject()
  }
}
