/*
 * Converts SendPostSurveyResults to and from a JSON object with the keys solved, rate, comment and
 * surveyId. The constructor builds one Moshi adapter per field. fromJson matches each key by its
 * position in options and collects the values into nullable locals. It builds the object only
 * after the whole JSON object has been read. toJson writes all four keys in a fixed order.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendPostSurveyResultsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendPostSurveyResults>() {

    /**
     * selectName returns the index of a key in this list, so this order must match the 0 to 3
     * branches in fromJson. Reordering the names without the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("solved", "rate", "comment", "surveyId")
    private val solvedAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(),
                    "solved")
    private val rateAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "rate")
    private val commentAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "comment")
    private val surveyIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "surveyId")

    /**
     * Example: {"solved":true,"rate":4,"surveyId":"s1","x":0} yields solved true, rate 4, comment
     * null and surveyId "s1", and x is skipped. An explicit null for solved, rate or surveyId
     * throws at once, but a missing one throws only after endObject. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): SendPostSurveyResults? {
        var solved: Boolean? = null
        var rate: Int? = null
        var comment: String? = null
        var surveyId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> solved = solvedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("solved", "solved", reader)

                1 -> rate = rateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rate", "rate", reader)

                // Only comment may be null or absent, and it stays null when its key is missing.
                2 -> comment = commentAdapter.fromJson(reader)

                3 -> surveyId = surveyIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("surveyId", "surveyId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendPostSurveyResults(
                solved = solved ?: throw Util.missingProperty("solved", "solved", reader),
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
                comment = comment,
                surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendPostSurveyResults?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("solved")
        solvedAdapter.toJson(writer, value.solved)
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("surveyId")
        surveyIdAdapter.toJson(writer, value.surveyId)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendPostSurveyResults")
        append(')')
    }
}
