/*
 * Reads and writes GetWidgetSubscriptionsRequest as a JSON object with one key,
 * subscriptionsRequest, whose value goes through Moshi's adapter for Empty. fromJson records in a
 * bit mask whether that key was seen. If it was, the primary constructor is called directly.
 * Otherwise the Kotlin default-argument constructor is looked up once by reflection, cached in
 * constructorRef and given the mask, so the default Empty() is filled in.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty
import java.lang.reflect.Constructor

class GetWidgetSubscriptionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWidgetSubscriptionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionsRequest")

  private val subscriptionsRequestAdapter: JsonAdapter<Empty> =
      moshi.adapter(Empty::class.java, emptySet(), "subscriptionsRequest")

  @Volatile
  private var constructorRef: Constructor<GetWidgetSubscriptionsRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetWidgetSubscriptionsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWidgetSubscriptionsRequest {
    // All bits start set; bit 0 still set after the loop means subscriptionsRequest was absent and
    // must take its default.
    var mask0 = -1
    var subscriptionsRequest: Empty? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // subscriptionsRequest
          subscriptionsRequest = subscriptionsRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscriptionsRequest", "subscriptionsRequest", reader)
          // An explicit JSON null has already thrown above, so a cleared bit always comes with a
          // non-null value.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning the key was read, so the cast to Empty
    // cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
       return GetWidgetSubscriptionsRequest(
         subscriptionsRequest = subscriptionsRequest as Empty
       )
    }
    // Concurrent first calls may each look up the constructor and store it; every store holds the
    // same constructor, and @Volatile makes the stored reference visible to other threads.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GetWidgetSubscriptionsRequest> = this.constructorRef ?:
        GetWidgetSubscriptionsRequest::class.java.getDeclaredConstructor(Empty::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With mask -1 the synthetic constructor ignores the null argument and uses Empty(); the
    // trailing null fills the default-constructor marker parameter.
    return localConstructor.newInstance(
        subscriptionsRequest,
        mask0,
        null
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GetWidgetSubscriptionsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionsRequest")
    subscriptionsRequestAdapter.toJson(writer, value.subscriptionsRequest)
    writer.endObject()
  }
}
