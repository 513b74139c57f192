/*
 * Reads and writes SettingParamJsonModel as a JSON object whose twelve names each map to one
 * nullable String property. fromJson reads the fields it finds into locals and marks each one
 * present in a bit mask. When all twelve appear it calls the constructor directly. Otherwise it
 * passes the mask to a constructor found by reflection, so absent properties get their defaults.
 * toJson writes the twelve names in a fixed order, and one String adapter and one cached
 * constructor are shared across calls.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingParamJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingParamJsonModel>() {
  /**
   * A name's position in this list is the index selectName returns, and that index picks both the
   * when branch and the mask bit: "subtitle" is index 10 and clears bit 10. Reordering names here
   * without changing both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "native_key", "info_url", "stats_screen", "event_on_tap", "service_comms_status",
      "marketing_comms_status", "marketing_comms_info_url", "content_category", "content_group",
      "subtitle", "description")

  /**
   * One adapter serves every property because all twelve are String. It accepts JSON null, so a
   * null value is stored rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlKey")

  /**
   * Volatile so a constructor found by one thread is seen by others. Racing first calls may each
   * look it up, which only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<SettingParamJsonModel>? = null

  override fun fromJson(reader: JsonReader): SettingParamJsonModel {
    var urlKey: String? = null
    var nativeKey: String? = null
    var infoUrl: String? = null
    var statsScreen: String? = null
    var userEventOnTap: String? = null
    var serviceCommsStatus: String? = null
    var marketingCommsStatus: String? = null
    var marketingCommsInfoUrl: String? = null
    var contentCategory: String? = null
    var contentGroup: String? = null
    var subtitle: String? = null
    var description: String? = null
    // Starts with all 32 bits set. Bits 0 to 11 are cleared as the matching names are read, and
    // bits 12 and up always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped with their value. A repeated name is read again, and
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          urlKey = stringAdapter.fromJson(reader)
          // Clears bit 0 even when the value was JSON null, so an explicit null replaces the
          // property's default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nativeKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          infoUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          statsScreen = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userEventOnTap = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceCommsStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          marketingCommsStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          marketingCommsInfoUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          contentCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          contentGroup = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all twelve low bits are cleared. For example, a body with just "url" and
    // "subtitle" leaves mask0 at 0xfffffbfe, so the reflective branch runs and the other ten
    // properties take their defaults.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SettingParamJsonModel(
          urlKey = urlKey,
          nativeKey = nativeKey,
          infoUrl = infoUrl,
          statsScreen = statsScreen,
          userEventOnTap = userEventOnTap,
          serviceCommsStatus = serviceCommsStatus,
          marketingCommsStatus = marketingCommsStatus,
          marketingCommsInfoUrl = marketingCommsInfoUrl,
          contentCategory = contentCategory,
          contentGroup = contentGroup,
          subtitle = subtitle,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SettingParamJsonModel> = this.cachedConstructor ?:
      SettingParamJsonModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments follow the declared parameter order, then the mask whose still-set bits select
      // defaults, then null for the marker parameter.
      localConstructor.newInstance(
          urlKey,
          nativeKey,
          infoUrl,
          statsScreen,
          userEventOnTap,
          serviceCommsStatus,
          marketingCommsStatus,
          marketingCommsInfoUrl,
          contentCategory,
          contentGroup,
          subtitle,
          description,
          mask0,
          null
      )
    }
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: SettingParamJsonModel?) {
    // Rejects a null model outright instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options. Whether null values appear in the output
    // depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.urlKey)
    writer.name("native_key")
    stringAdapter.toJson(writer, value.nativeKey)
    writer.name("info_url")
    stringAdapter.toJson(writer, value.infoUrl)
    writer.name("stats_screen")
    stringAdapter.toJson(writer, value.statsScreen)
    writer.name("event_on_tap")
    stringAdapter.toJson(writer, value.userEventOnTap)
    writer.name("service_comms_status")
    stringAdapter.toJson(writer, value.serviceCommsStatus)
    writer.name("marketing_comms_status")
    stringAdapter.toJson(writer, value.marketingCommsStatus)
    writer.name("marketing_comms_info_url")
    stringAdapter.toJson(writer, value.marketingCommsInfoUrl)
    writer.name("content_category")
    stringAdapter.toJson(writer, value.contentCategory)
    writer.name("content_group")
    stringAdapter.toJson(writer, value.contentGroup)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 for the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SettingParamJsonModel").append(')')
    }
}
