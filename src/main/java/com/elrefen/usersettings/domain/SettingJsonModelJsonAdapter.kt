/*
 * Converts SettingJsonModel to and from JSON with Moshi. fromJson matches each name against
 * options, hands the value to a typed sub-adapter, and records in mask0 which defaulted properties
 * were present. If all of them were present it calls the primary constructor. Otherwise it calls
 * the defaults constructor, which it finds by reflection once and keeps in constructorRef. toJson
 * writes all nine properties under their JSON names, in the same order as options.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SettingJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<SettingJsonModel>() {

  /**
   * The positions here are the case numbers that selectName returns in fromJson, so reordering the
   * names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "setting_key",
      "type", "title", "icon", "children", "params", "highlighted",
      "activation_timestamp")

  /**
   * Also used for type, since both are non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by settingKey, title and icon, the three nullable strings.
   */
  private val settingKeyAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "settingKey")

  private val childrenAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "children")

  private val paramsAdapter: JsonAdapter<SettingParamJsonModel> =
      moshi.adapter(SettingParamJsonModel::class.java, emptySet(), "params")

  private val highlightedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isHighlighted")

  private val activationTimestampAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
          "activationTimestamp")

  /**
   * Set on the first read that needs defaults and reused afterwards. Volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SettingJsonModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingJsonModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingJsonModel {
    var id: String? = null
    var settingKey: String? = null
    var type: String? = null
    var title: String? = null
    var icon: String? = null
    var children: List<String>? = null
    var params: SettingParamJsonModel? = null
    // Starts as false rather than null because the defaults constructor takes a primitive boolean.
    // Reflection cannot pass null for that parameter, even when bit 0x80 tells the constructor to
    // ignore the value.
    var isHighlighted: Boolean? = false
    var activationTimestamp: Long? = null
    // All bits set means every defaulted parameter takes its default. children, params and
    // highlighted each clear their own bit (0x20, 0x40, 0x80, matching parameter positions 5 to 7)
    // when read.
    var mask0 = -1
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails at once, while a missing id fails only after the whole object
          // has been read.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          // The adapter is nullable, so an explicit null is kept as null.
          settingKey = settingKeyAdapter.fromJson(reader)
        }
        2 -> {
          type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          title = settingKeyAdapter.fromJson(reader)
        }
        4 -> {
          icon = settingKeyAdapter.fromJson(reader)
        }
        5 -> {
          children = childrenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children",
              "children", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isHighlighted = highlightedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isHighlighted", "highlighted", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          activationTimestamp = activationTimestampAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 0x20, 0x40 and 0x80 cleared, meaning all three defaulted keys
    // were present. For example, JSON holding only id and type leaves mask0 at -1, so it takes the
    // reflective branch.
    if (mask0 == 0xffffff1f.toInt()) {
      return SettingJsonModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          settingKey = settingKey,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title,
          icon = icon,
          children = children!!,
          params = params!!,
          isHighlighted = isHighlighted!!,
          activationTimestamp = activationTimestamp
      )
    } else {
      // The lookup lists the nine property types plus the int mask and the marker. The mask passed
      // below decides which defaults the constructor applies, so children or params may be passed
      // as null here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SettingJsonModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, SettingParamJsonModel::class.java,
          Boolean::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          settingKey,
          type ?: throw Util.missingProperty("type", "type", reader),
          title,
          icon,
          children,
          params,
          isHighlighted,
          activationTimestamp,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value must be handled by wrapping the adapter with nullSafe, since this method rejects
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: SettingJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("setting_key")
    settingKeyAdapter.toJson(writer, value_.settingKey)
    writer.name("type")
    idAdapter.toJson(writer, value_.type)
    writer.name("title")
    settingKeyAdapter.toJson(writer, value_.title)
    writer.name("icon")
    settingKeyAdapter.toJson(writer, value_.icon)
    writer.name("children")
    childrenAdapter.toJson(writer, value_.children)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.name("highlighted")
    highlightedAdapter.toJson(writer, value_.isHighlighted)
    writer.name("activation_timestamp")
    activationTimestampAdapter.toJson(writer, value_.activationTimestamp)
    writer.endObject()
  }
}
