package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for the support area request, which has no parameters: it is written as an empty
 * object, and any object reads back as the one request.
 */
internal class GetSupportAreaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetSupportAreaRequest>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GetSupportAreaRequest? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSupportAreaRequest
  }

  override fun toJson(writer: JsonWriter, value_: GetSupportAreaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetSupportAreaRequest)"
}
