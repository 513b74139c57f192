/*
 * Maps the experience response to and from JSON through Moshi, with the adapter for
 * ExperienceSubscriptionFlowContentDto handling the nested "content" object. While reading, mask0
 * notes whether content was present. When it was, the constructor is called directly. When it was
 * absent, the defaults constructor is called reflectively and stored in constructorRef after the
 * first lookup, so the empty default content is used. Writing emits content unconditionally.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoyaltyExperienceSubscriptionFlowApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyExperienceSubscriptionFlowApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<ExperienceSubscriptionFlowContentDto> =
      moshi.adapter<ExperienceSubscriptionFlowContentDto>(ExperienceSubscriptionFlowContentDto::class.java,
      emptySet(), "content")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<LoyaltyExperienceSubscriptionFlowApiResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"LoyaltyExperienceSubscriptionFlowApiResponse"})"

  override fun fromJson(reader: JsonReader): LoyaltyExperienceSubscriptionFlowApiResponse {
    var content: ExperienceSubscriptionFlowContentDto? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          // After this, mask0 equals 0xfffffffe, which selects the direct constructor below.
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
    // Content given as JSON null never reaches here, since it throws above; only an absent key
    // leads to the default.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoyaltyExperienceSubscriptionFlowApiResponse(
          content = content as ExperienceSubscriptionFlowContentDto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyExperienceSubscriptionFlowApiResponse> =
          this.constructorRef ?: 
          LoyaltyExperienceSubscriptionFlowApiResponse::class.java.getDeclaredConstructor(ExperienceSubscriptionFlowContentDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to replace; bit 0 still set makes
      // it use the declared default content.
      localConstructor.newInstance(
          content ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyExperienceSubscriptionFlowApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
