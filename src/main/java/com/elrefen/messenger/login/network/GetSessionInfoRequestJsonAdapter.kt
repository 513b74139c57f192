/*
 * Converts GetSessionInfoRequest to and from JSON, reading every field through a single String
 * adapter. fromJson collects values into locals, requires the first five, and tracks in a bit mask
 * whether os, the one parameter with a default, was supplied. If os is present, the normal
 * constructor is called. Otherwise the Kotlin synthetic defaults constructor is found by
 * reflection, cached in constructorRef and invoked with the mask so the default applies.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter
 */
class GetSessionInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSessionInfoRequest>() {
  /**
   * Indexes 0 to 5 match the when branches in fromJson and the constructor parameter order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("installationId", "deviceName",
      "manufacturer", "model", "osVersion", "os")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "installationId")

  @Volatile
  var constructorRef: Constructor<GetSessionInfoRequest>? = null

  override fun fromJson(reader: JsonReader): GetSessionInfoRequest {
    reader.beginObject()
    var installationId: String? = null
    var deviceName: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var osVersion: String? = null
    var os: String? = null
    // Every bit starts set, meaning "use the default"; bit 5 stands for os, the sixth parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          installationId = stringAdapter.fromJson(reader)
          // A null value fails at once; an absent key is caught later by missingProperty.
          if (installationId == null) {
            throw Util.unexpectedNull("installationId", "installationId", reader)
          }
        }
        1 -> {
          deviceName = stringAdapter.fromJson(reader)
          if (deviceName == null) {
            throw Util.unexpectedNull("deviceName", "deviceName", reader)
          }
        }
        2 -> {
          manufacturer = stringAdapter.fromJson(reader)
          if (manufacturer == null) {
            throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
          }
        }
        3 -> {
          model = stringAdapter.fromJson(reader)
          if (model == null) {
            throw Util.unexpectedNull("model", "model", reader)
          }
        }
        4 -> {
          osVersion = stringAdapter.fromJson(reader)
          if (osVersion == null) {
            throw Util.unexpectedNull("osVersion", "osVersion", reader)
          }
        }
        5 -> {
          os = stringAdapter.fromJson(reader)
          if (os == null) {
            throw Util.unexpectedNull("os", "os", reader)
          }
          // Clears bit 5 (0x20), turning -1 into 0xffffffdf, to record that os was given.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when os was read; no other bit ever changes, so the mask is either -1 or this
    // value.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are present.
      return GetSessionInfoRequest(
          installationId = installationId ?: throw Util.missingProperty("installationId",
              "installationId", reader),
          deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName",
              reader),
          manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
              reader),
          model = model ?: throw Util.missingProperty("model", "model", reader),
          osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
          os = os as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetSessionInfoRequest> =
          this.constructorRef ?:
          GetSessionInfoRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // With mask0 still -1, the synthetic constructor ignores the null os and uses "Android"; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          installationId ?: throw Util.missingProperty("installationId", "installationId", reader),
          deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
          manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
          os,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six fields in constructor order, os included even when it holds the default.
   */
  override fun toJson(writer: JsonWriter, value_: GetSessionInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installationId")
    stringAdapter.toJson(writer, value_.installationId)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetSessionInfoRequest").append(')') }
}
