/*
 * Moshi adapter that reads an Action object field by field, recording in a bit mask which fields
 * appeared. If all four are present it calls the primary constructor. Otherwise it calls the
 * defaults constructor so that absent fields get Action's own defaults. Writing always emits all
 * four names in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "icon", "request")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val typeAdapter: JsonAdapter<Action.ActionType> = moshi.adapter(Action.ActionType::class.java, emptySet(), "type")

  private val iconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val requestAdapter: JsonAdapter<AssistantRequest> = moshi.adapter(AssistantRequest::class.java, emptySet(), "request")

  @Volatile
  private var constructorRef: Constructor<Action>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Action)"

  override fun fromJson(reader: JsonReader): Action {
    reader.beginObject()
    var title: String? = null
    var type: Action.ActionType? = null
    var icon: String? = null
    var request: AssistantRequest? = null
    // Starts as all ones; reading title, type, icon or request clears bit 0, 1, 2 or 3. A set bit
    // therefore means the field was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for title, type or request throws at once; only icon accepts
          // null.
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          icon = iconAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra JSON fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared and every field was seen. The casts then hold
    // because nulls were already rejected above.
    return if (mask0 == 0xfffffff0.toInt()) {
      Action(title as String, type as Action.ActionType, icon, request as AssistantRequest)
    } else {
      // The synthetic constructor takes the mask and fills defaults for every set bit. For
      // example, JSON with only "title" leaves mask 0xfffffffe, so type, icon and request get
      // UNKNOWN, "" and MessageRequest(). The reflective lookup runs once and is cached in the
      // volatile field.
      val localConstructor: Constructor<Action> = this.constructorRef ?: Action::class.java.getDeclaredConstructor(String::class.java, Action.ActionType::class.java, String::class.java, AssistantRequest::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(title, type, icon, request, mask0, null)
    }
  }

  /**
   * Passing a null Action throws. A null icon is still written through iconAdapter under its name.
   */
  override fun toJson(writer: JsonWriter, value: Action?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.name("request")
    requestAdapter.toJson(writer, value.request)
    writer.endObject()
  }
}
