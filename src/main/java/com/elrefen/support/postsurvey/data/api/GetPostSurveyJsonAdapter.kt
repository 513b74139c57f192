/*
 * Converts GetPostSurvey to and from JSON with exactly one property, "surveyId". Reading skips
 * unknown names, and reading fails when surveyId is null or absent.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPostSurveyJsonAdapter(moshi: Moshi) : JsonAdapter<GetPostSurvey>() {
  /**
   * Index 0 of these options is "surveyId"; selectName returns that index, or -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surveyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "surveyId")

  override fun fromJson(reader: JsonReader): GetPostSurvey {
    var surveyId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, before the missing-property check below.
        0 -> surveyId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("surveyId", "surveyId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails if the object ended without a surveyId entry.
    return GetPostSurvey(
        surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPostSurvey?) {
    // Null values are refused outright; callers needing them must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surveyId")
    stringAdapter.toJson(writer, value_.surveyId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetPostSurvey)"
}
