/*
 * Converts AdobeStatisticsConfigData to and from a JSON object whose only recognised key,
 * screenNamesToTrack, holds an array of strings. fromJson skips every other key and fails if the
 * array is absent or null. toJson writes that single key.
 */
package com.elrefen.messenger.adobe.configlistener

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdobeStatisticsConfigDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdobeStatisticsConfigData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screenNamesToTrack")
  /**
   * The parameterized Set<String> type makes Moshi decode the array into a set of strings rather
   * than a list.
   */
  private val screenNamesToTrackAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "screenNamesToTrack")

  override fun fromJson(reader: JsonReader): AdobeStatisticsConfigData? {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var screenNamesToTrack: Set<String>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // For {"screenNamesToTrack":[],"v":2}, this branch yields an empty set, v is skipped, and
        // the result holds an empty set.
        0 -> screenNamesToTrack = screenNamesToTrackAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("screenNamesToTrack", "screenNamesToTrack", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AdobeStatisticsConfigData(
        screenNamesToTrack = screenNamesToTrack ?: throw Util.missingProperty("screenNamesToTrack", "screenNamesToTrack", _reader)
        
    )
  }

  override fun toJson(writer: JsonWriter, value: AdobeStatisticsConfigData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output always has exactly one key, whatever other keys the input contained.
    writer.beginObject()
    writer.name("screenNamesToTrack")
    screenNamesToTrackAdapter.toJson(writer, value.screenNamesToTrack)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AdobeStatisticsConfigData").append(')')
    }
}
