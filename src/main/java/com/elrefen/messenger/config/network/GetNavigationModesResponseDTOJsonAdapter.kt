/*
 * Converts GetNavigationModesResponseDTO to and from JSON with Moshi, requiring the "urlPatterns"
 * key. The list adapter hands each element to the adapter Moshi supplies for UrlPatternDTO.
 * fromJson skips unknown keys and fails if the key holds null or never appears. toJson writes the
 * list under the same key.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.session.UrlPatternDTO

public class GetNavigationModesResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetNavigationModesResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urlPatterns")

  /**
   * The parameterized List<UrlPatternDTO> type makes Moshi choose an adapter for the element type
   * as well as the list.
   */
  private val listOfUrlPatternDTOAdapter: JsonAdapter<List<UrlPatternDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlPatternDTO::class.java),
      emptySet(), "urlPatterns")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetNavigationModesResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): GetNavigationModesResponseDTO = reader.run {
    var urlPatterns: List<UrlPatternDTO>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          urlPatterns = listOfUrlPatternDTOAdapter.fromJson(this)
          // An explicit JSON null fails here with unexpectedNull, while a missing key reaches
          // missingProperty below, so the two cases report different errors.
          if (urlPatterns == null) {
              throw Util.unexpectedNull("urlPatterns", "urlPatterns", this)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    GetNavigationModesResponseDTO(
        urlPatterns = urlPatterns ?: throw Util.missingProperty("urlPatterns", "urlPatterns",
            this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetNavigationModesResponseDTO?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("urlPatterns")
    listOfUrlPatternDTOAdapter.toJson(this, value_.urlPatterns)
    endObject()
  }
}
