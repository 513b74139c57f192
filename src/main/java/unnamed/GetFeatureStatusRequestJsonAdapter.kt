package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for the support chat's feature status request: its one parameter, minVersion, as a
 * number.
 */
internal class GetFeatureStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetFeatureStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minVersion")

  override fun fromJson(reader: JsonReader): GetFeatureStatusRequest? {
    var minVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion", "minVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetFeatureStatusRequest(minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GetFeatureStatusRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minVersion")
    intAdapter.toJson(writer, value_.minVersion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetFeatureStatusRequest)"
}
