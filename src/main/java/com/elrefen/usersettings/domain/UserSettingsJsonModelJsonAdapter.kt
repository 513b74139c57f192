/*
 * Reads and writes UserSettingsJsonModel as an object with "root" and "settings". root has no
 * default, so it needs no mask bit and is simply null when absent. settings has a default, so its
 * presence is tracked in bit 1 of a mask. The mask chooses between the direct constructor and a
 * reflectively found one that fills in the default. That constructor, once looked up, is cached in
 * a volatile field.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSettingsJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("root", "settings")

  /**
   * The type is nullable, so a JSON null for root is accepted.
   */
  private val rootAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "root")

  private val settingsAdapter: JsonAdapter<Map<String, SettingJsonModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      SettingJsonModel::class.java), emptySet(), "settings")

  @Volatile
  private var cachedConstructor: Constructor<UserSettingsJsonModel>? = null

  override fun fromJson(reader: JsonReader): UserSettingsJsonModel {
    var root: String? = null
    var settings: Map<String, SettingJsonModel>? = null
    // Only bit 1, for settings, is ever cleared, because root has no default to record.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> root = rootAdapter.fromJson(reader)
        1 -> {
          // A JSON null for settings throws rather than falling back to the empty default, so the
          // bit is cleared only once a non-null map is held.
          settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
              "settings", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when settings was read, which also makes the cast below sound. For example, a
    // body with only "root" leaves mask0 at -1 and takes the reflective branch, where settings
    // becomes the empty default map.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserSettingsJsonModel(
          root = root,
          settings = settings as Map<String, SettingJsonModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserSettingsJsonModel> = this.cachedConstructor ?:
      UserSettingsJsonModel::class.java.getDeclaredConstructor(String::class.java,
      Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // settings is null here, and the still-set bit 1 tells the constructor to use its default
      // instead.
      localConstructor.newInstance(
          root,
          settings,
          mask0,
          null
      )
    }
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: UserSettingsJsonModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("root")
    rootAdapter.toJson(writer, value.root)
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 prefix characters, 21 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserSettingsJsonModel").append(')')
    }
}
