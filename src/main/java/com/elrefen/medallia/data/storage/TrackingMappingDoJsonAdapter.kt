/*
 * Converts TrackingMappingDo to and from a JSON object. It hands the nested trackingInfo object to
 * the TrackingInfoDo adapter and the array to a List adapter, both taken from the Moshi instance
 * at construction. fromJson needs both keys present and non-null and reports absent ones only
 * after endObject. toJson writes trackingInfo and then customParameters.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackingMappingDoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingMappingDo>() {
  /**
   * The when branches rely on this order: index 0 is trackingInfo and index 1 is customParameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackingInfo", "customParameters")
  private val trackingInfoAdapter: JsonAdapter<TrackingInfoDo> = moshi.adapter(TrackingInfoDo::class.java, emptySet(), "trackingInfo")
  /**
   * Types.newParameterizedType keeps the element type, so each array element is decoded as
   * CustomParameterDo.
   */
  private val customParametersAdapter: JsonAdapter<List<CustomParameterDo>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomParameterDo::class.java), emptySet(), "customParameters")

  override fun fromJson(reader: JsonReader): TrackingMappingDo? {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var trackingInfo: TrackingInfoDo? = null
    var customParameters: List<CustomParameterDo>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> trackingInfo = trackingInfoAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("trackingInfo", "trackingInfo", _reader)
        // An empty array is accepted as an empty list; only an explicit null throws here.
        1 -> customParameters = customParametersAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("customParameters", "customParameters", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A local that is still null here means its key never appeared; for example,
    // {"trackingInfo":{...}} on its own throws missingProperty for customParameters.
    return TrackingMappingDo(
        trackingInfo = trackingInfo ?: throw Util.missingProperty("trackingInfo", "trackingInfo", _reader)
        ,
        customParameters = customParameters ?: throw Util.missingProperty("customParameters", "customParameters", _reader)
        
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackingMappingDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("trackingInfo")
    trackingInfoAdapter.toJson(writer, value.trackingInfo)
    writer.name("customParameters")
    customParametersAdapter.toJson(writer, value.customParameters)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrackingMappingDo").append(')')
    }
}
