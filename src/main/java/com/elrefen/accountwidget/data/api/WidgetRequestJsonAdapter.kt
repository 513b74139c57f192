/*
 * Converts WidgetRequest to and from JSON. Because "lite" has a Kotlin default, fromJson uses a
 * bit mask to track whether that key was read. If it was, the primary constructor gets whatever
 * value arrived, including null. If it was not, the Kotlin defaults constructor is found by
 * reflection, cached in constructorRef, and given the mask so that it fills in false.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class WidgetRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "lite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "lite")

  @Volatile
  private var constructorRef: Constructor<WidgetRequest>? = null

  public override fun fromJson(reader: JsonReader): WidgetRequest {
    var subscriptionId: String? = null
    var lite: Boolean? = null
    // With all bits set (-1), every defaultable parameter still needs its default. Clearing bit 1
    // (value 2) marks lite as supplied, which gives -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
            "subscriptionId", reader)
        1 -> {
          lite = booleanAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"subscriptionId":"a","lite":null} gives mask -3 and lite null, not false.
    // {"subscriptionId":"a"} keeps the mask at -1 and takes the reflective path.
    if (mask0 == -3) {
      return WidgetRequest(
          subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
              "subscriptionId", reader),
          lite = lite
      )
    } else {
      // Concurrent first calls may each look the constructor up. The last write to the volatile
      // field is kept, and later calls reuse it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetRequest> = this.constructorRef ?:
          WidgetRequest::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
          lite,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WidgetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("lite")
    booleanAdapter.toJson(writer, value_.lite)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WidgetRequest").append(')') }
}
