/*
 * Converts SetPersonalDataRequest to and from JSON with the keys installationId, group and
 * settings. installationId is required, while group and settings have defaults. A mask of which of
 * those two keys were read decides between the plain constructor and the cached reflective
 * defaults constructor. Writing emits all three keys.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SetPersonalDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetPersonalDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installationId", "group",
      "settings")

  private val installationIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "installationId")

  private val groupAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "group")

  private val settingsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<SetPersonalDataRequest>? = null

  override fun fromJson(reader: JsonReader): SetPersonalDataRequest? {
    var installationId: String? = null
    var group: String? = null
    var settings: Map<String, String>? = null
    // Bit 0 belongs to installationId, which has no default, so it is never cleared. Bits 1 and 2
    // are cleared when group or settings is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value here throws immediately, while an absent key is caught later by
        // missingProperty.
        0 -> installationId = installationIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installationId", "installationId", reader)
        1 -> {
          group = groupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          settings = settingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both defaulted keys leaves only bit 0 set, giving 0xfffffff9. Example: JSON without
    // settings leaves mask0 at 0xfffffffd, so the defaults constructor gives settings an empty
    // map. An explicit "settings": null instead yields null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SetPersonalDataRequest(
          installationId = installationId ?: throw Util.missingProperty("installationId",
              "installationId", reader),
          group = group,
          settings = settings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SetPersonalDataRequest> = this.constructorRef ?:
          SetPersonalDataRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached after the first lookup; the volatile field makes it visible to other threads.
          this.constructorRef = it
      }
      // The required-key check is repeated on this path, so a missing installationId fails with a
      // missingProperty error before the constructor runs.
      return localConstructor.newInstance(
          installationId ?: throw Util.missingProperty("installationId", "installationId",
              reader),
          group,
          settings,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetPersonalDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installationId")
    installationIdAdapter.toJson(writer, value_.installationId)
    writer.name("group")
    groupAdapter.toJson(writer, value_.group)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(SetPersonalDataRequest)") }
}
