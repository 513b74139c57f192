/*
 * Reads and writes GetLoginConfigResponse. fromJson collects each key into a local and clears a
 * mask bit for each nullable property it sees. It then builds the response with the no-argument
 * constructor and assigns only the properties whose keys appeared, so absent ones keep their
 * initializers. The non-null useSSOBrowser has no bit; its local staying null marks it as absent.
 * toJson writes all six keys in a fixed order, passing nested objects and lists to their own
 * adapters.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.global.novum.network.domain.LegalLinkDTO
import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO

class GetLoginConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLoginConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("openId", "termsAndConditionsUrl",
      "signUpUrl", "useSSOBrowser", "legalLinks", "qaMode")

  private val openIdConfigAdapter: JsonAdapter<OpenIdConfigDTO?> =
      moshi.adapter(OpenIdConfigDTO::class.java, emptySet(), "openIdConfigDTO")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "termsAndConditionsUrl")

  /**
   * This is a non-null Boolean adapter. A null result for "useSSOBrowser" raises unexpectedNull
   * instead of being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "useSSOBrowser")

  /**
   * Built from List<LegalLinkDTO> so that each array element goes through the adapter Moshi
   * resolves for LegalLinkDTO.
   */
  private val legalLinksAdapter: JsonAdapter<List<LegalLinkDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalLinkDTO::class.java),
      emptySet(), "legalLinks")

  private val qaModeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "qaMode")

  override fun fromJson(reader: JsonReader): GetLoginConfigResponse {
    var openIdConfigDTO: OpenIdConfigDTO? = null
    var termsAndConditionsUrl: String? = null
    var signUpUrl: String? = null
    var useSSOBrowser: Boolean? = null
    var legalLinks: List<LegalLinkDTO>? = null
    var qaMode: Boolean? = null
    // There are six bits, one per key position from 0 to 5; bit 3 belongs to useSSOBrowser and is
    // never cleared. Example: {"signUpUrl":"x","qaMode":null} clears bits 2 and 5, giving 63 - 4 -
    // 32 = 27.
    var mask0 = 0b111111
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          openIdConfigDTO = openIdConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          termsAndConditionsUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          signUpUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> useSSOBrowser = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useSSOBrowser", "useSSOBrowser", reader)
        4 -> {
          legalLinks = legalLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          qaMode = qaModeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values. A repeated key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetLoginConfigResponse().apply {
      // A cleared bit means the key was present, even with a JSON null. An explicit null is
      // therefore assigned, while an absent key leaves the initializer in place.
      if (mask0 and 0x1 == 0) {
        this@apply.openIdConfigDTO = openIdConfigDTO
      }
      if (mask0 and 0x2 == 0) {
        this@apply.termsAndConditionsUrl = termsAndConditionsUrl
      }
      if (mask0 and 0x4 == 0) {
        this@apply.signUpUrl = signUpUrl
      }
      // An absent key leaves the local null, so the property keeps its false initializer.
      this@apply.useSSOBrowser = useSSOBrowser ?: this@apply.useSSOBrowser
      if (mask0 and 0x10 == 0) {
        this@apply.legalLinks = legalLinks
      }
      if (mask0 and 0x20 == 0) {
        this@apply.qaMode = qaMode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: GetLoginConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openId")
    openIdConfigAdapter.toJson(writer, value.openIdConfigDTO)
    writer.name("termsAndConditionsUrl")
    stringAdapter.toJson(writer, value.termsAndConditionsUrl)
    writer.name("signUpUrl")
    stringAdapter.toJson(writer, value.signUpUrl)
    writer.name("useSSOBrowser")
    booleanAdapter.toJson(writer, value.useSSOBrowser)
    writer.name("legalLinks")
    legalLinksAdapter.toJson(writer, value.legalLinks)
    writer.name("qaMode")
    qaModeAdapter.toJson(writer, value.qaMode)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters of "GeneratedJsonAdapter(", 22 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(44) {

  append("GeneratedJsonAdapter(").append("GetLoginConfigResponse").append(')') }
}
