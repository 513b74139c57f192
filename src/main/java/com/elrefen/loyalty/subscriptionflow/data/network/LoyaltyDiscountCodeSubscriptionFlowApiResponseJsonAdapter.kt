/*
 * Converts the discountCode response to and from JSON with Moshi, passing the nested "content"
 * object to the DiscountCodeSubscriptionFlowContentDto adapter. fromJson records in mask0 whether
 * content arrived. If it did, the ordinary constructor runs. If not, the Kotlin defaults
 * constructor is looked up by reflection, cached in constructorRef and called, so the declared
 * default content applies. toJson writes the content key on every call.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoyaltyDiscountCodeSubscriptionFlowApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyDiscountCodeSubscriptionFlowApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<DiscountCodeSubscriptionFlowContentDto> =
      moshi.adapter<DiscountCodeSubscriptionFlowContentDto>(DiscountCodeSubscriptionFlowContentDto::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef:
      Constructor<LoyaltyDiscountCodeSubscriptionFlowApiResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"LoyaltyDiscountCodeSubscriptionFlowApiResponse"})"

  override fun fromJson(reader: JsonReader): LoyaltyDiscountCodeSubscriptionFlowApiResponse {
    var content: DiscountCodeSubscriptionFlowContentDto? = null
    // Bit 0 of mask0 stands for content; a set bit means the default is still needed, and -1
    // starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value the check after the loop reads as
          // content supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {} the loop never clears bit 0, so mask0 stays -1, and the reflective branch
    // passes null content, -1 and a null marker.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoyaltyDiscountCodeSubscriptionFlowApiResponse(
          content = content as DiscountCodeSubscriptionFlowContentDto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyDiscountCodeSubscriptionFlowApiResponse> =
          this.constructorRef ?: 
          LoyaltyDiscountCodeSubscriptionFlowApiResponse::class.java.getDeclaredConstructor(DiscountCodeSubscriptionFlowContentDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      localConstructor.newInstance(
          content ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyDiscountCodeSubscriptionFlowApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
