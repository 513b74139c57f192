/*
 * Reads and writes MaintenanceSectionInfoDTO as JSON for Moshi. fromJson matches keys by their
 * position in options, requires maintenanceEnabled, and records in mask which defaulted fields
 * were seen. When both title and button appeared it calls the constructor directly; otherwise it
 * looks up and caches Kotlin's synthetic default-arguments constructor so absent fields take their
 * defaults. toJson writes all four fields in a fixed order.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceSectionInfoDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<MaintenanceSectionInfoDTO>() {
  /**
   * Index order here gives the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("maintenanceEnabled", "message", "title", "button")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "maintenanceEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(String::class.java, emptySet(), "message")

  /**
   * Looked up by reflection on first need and reused; Volatile lets other threads see the cached
   * value.
   */
  @Volatile private var constructorRef: Constructor<MaintenanceSectionInfoDTO>? = null

  override fun fromJson(reader: JsonReader): MaintenanceSectionInfoDTO {
    var maintenanceEnabled: Boolean? = null
    var message: String? = null
    var title: String? = null
    var button: String? = null
    // All bits start set; reading title clears bit 2 and reading button clears bit 3, so reading
    // only title leaves 0xFFFFFFFB.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          maintenanceEnabled = this.booleanAdapter.fromJson(reader)
          // An explicit null is rejected here; a missing key is rejected when the object is built.
          if (maintenanceEnabled == null)
            throw Util.unexpectedNull("maintenanceEnabled", "maintenanceEnabled", reader)
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          button = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
      }
    }
    reader.endObject()

    // Both bits cleared means every defaulted parameter was supplied, so the plain constructor
    // suffices.
    if (mask == 0xFFFFFFF3.toInt()) {
      return MaintenanceSectionInfoDTO(
        maintenanceEnabled ?: throw Util.missingProperty("maintenanceEnabled", "maintenanceEnabled", reader),
        message,
        title,
        button,
      )
    } else {
      val constructor =
        this.constructorRef
          ?: run {
            val ctor =
              MaintenanceSectionInfoDTO::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
              )
            this.constructorRef = ctor
            ctor
          }
      // The mask tells the synthetic constructor which of title and button to default; the
      // trailing null fills its marker parameter.
      return constructor.newInstance(
        maintenanceEnabled
          ?: throw Util.missingProperty("maintenanceEnabled", "maintenanceEnabled", reader),
        message,
        title,
        button,
        mask,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MaintenanceSectionInfoDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each field is written under its JSON name in the order of options, with strings passed
    // through nullableStringAdapter.
    writer.beginObject()
    writer.name("maintenanceEnabled")
    this.booleanAdapter.toJson(writer, value.maintenanceEnabled)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("button")
    this.nullableStringAdapter.toJson(writer, value.button)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MaintenanceSectionInfoDTO)"
}
