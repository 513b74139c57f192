/*
 * Serializes and deserializes the voucher response via Moshi, delegating the nested "content"
 * object to the adapter for VoucherSubscriptionFlowContentDto. fromJson clears a bit in mask0 when
 * content is read. It then either builds the response directly or, when content is absent, calls
 * the reflected defaults constructor, cached in constructorRef, so the default content with empty
 * strings is used. toJson emits content each time.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoyaltyVoucherSubscriptionFlowApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyVoucherSubscriptionFlowApiResponse>() {
  /**
   * selectName returns 0 for "content" and -1 for any other key, which is skipped along with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<VoucherSubscriptionFlowContentDto> =
      moshi.adapter<VoucherSubscriptionFlowContentDto>(VoucherSubscriptionFlowContentDto::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef:
      Constructor<LoyaltyVoucherSubscriptionFlowApiResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"LoyaltyVoucherSubscriptionFlowApiResponse"})"

  override fun fromJson(reader: JsonReader): LoyaltyVoucherSubscriptionFlowApiResponse {
    var content: VoucherSubscriptionFlowContentDto? = null
    // -1 has every bit set, meaning no defaulted parameter has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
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
    // Example: {"content":{...}} makes mask0 0xfffffffe and takes the direct path; {"other":1}
    // leaves it at -1 and takes the reflective one.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoyaltyVoucherSubscriptionFlowApiResponse(
          content = content as VoucherSubscriptionFlowContentDto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyVoucherSubscriptionFlowApiResponse> =
          this.constructorRef ?: 
          LoyaltyVoucherSubscriptionFlowApiResponse::class.java.getDeclaredConstructor(VoucherSubscriptionFlowContentDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Arguments follow the synthetic constructor's signature: content, then the mask, then the
      // marker slot passed as null.
      localConstructor.newInstance(
          content ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyVoucherSubscriptionFlowApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
