/*
 * Decodes and encodes OpenIdConnectStatusResponse.Feedback as a JSON object of ten optional string
 * keys, all handled by one String adapter. fromJson scans the object once, holding each value
 * beside a flag that marks its key as seen, and only after endObject creates a Feedback and copies
 * the seen values onto it. toJson writes all ten keys in one fixed order, so a decode followed by
 * an encode can reorder keys and adds every key that was missing.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders

class OpenIdConnectStatusResponse_FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<OpenIdConnectStatusResponse.Feedback>() {
    /**
     * Positions run from 0 for title to 9 for errorCode and must stay in step with the when
     * branches; adding a key needs both a new name here and a new branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "description",
            "statsAction",
            "main",
            "mainLabel",
            "mainStatsLabel",
            "link",
            "linkLabel",
            "linkStatsLabel",
            "errorCode")

    /**
     * Every field is a string, so this single adapter decodes and encodes each of the ten values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OpenIdConnectStatusResponse.Feedback {
        var title: String? = null
        // Each flag separates a key that appeared, with a string or a null, from one that never
        // appeared.
        var titleSet = false
        var description: String? = null
        var descriptionSet = false
        var statsAction: String? = null
        var statsActionSet = false
        var main: String? = null
        var mainSet = false
        var mainLabel: String? = null
        var mainLabelSet = false
        var mainStatsLabel: String? = null
        var mainStatsLabelSet = false
        var link: String? = null
        var linkSet = false
        var linkLabel: String? = null
        var linkLabelSet = false
        var linkStatsLabel: String? = null
        var linkStatsLabelSet = false
        var errorCode: String? = null
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one and its flag stays
            // true.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                2 -> {
                    statsAction = stringAdapter.fromJson(reader)
                    statsActionSet = true
                }
                3 -> {
                    main = stringAdapter.fromJson(reader)
                    mainSet = true
                }
                4 -> {
                    mainLabel = stringAdapter.fromJson(reader)
                    mainLabelSet = true
                }
                5 -> {
                    mainStatsLabel = stringAdapter.fromJson(reader)
                    mainStatsLabelSet = true
                }
                6 -> {
                    link = stringAdapter.fromJson(reader)
                    linkSet = true
                }
                7 -> {
                    linkLabel = stringAdapter.fromJson(reader)
                    linkLabelSet = true
                }
                8 -> {
                    linkStatsLabel = stringAdapter.fromJson(reader)
                    linkStatsLabelSet = true
                }
                9 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    /*
               * Unknown name, skip it.
               */
                    reader.skipName()
                    // Dropping both the unknown name and its entire value, nested or not, keeps
                    // the loop positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Feedback exists only once the object has been read in full, so a read error leaves
        // no half-filled instance.
        val result = OpenIdConnectStatusResponse.Feedback()
        // Example: {"title":"T","errorCode":null} sets titleSet and errorCodeSet, so title becomes
        // "T" and errorCode is assigned null while the other eight keep their null defaults.
        if (titleSet) result.title = title
        if (descriptionSet) result.description = description
        if (statsActionSet) result.statsAction = statsAction
        if (mainSet) result.main = main
        if (mainLabelSet) result.mainLabel = mainLabel
        if (mainStatsLabelSet) result.mainStatsLabel = mainStatsLabel
        if (linkSet) result.link = link
        if (linkLabelSet) result.linkLabel = linkLabel
        if (linkStatsLabelSet) result.linkStatsLabel = linkStatsLabel
        if (errorCodeSet) result.errorCode = errorCode
        return result
    }

    override fun toJson(writer: JsonWriter, value: OpenIdConnectStatusResponse.Feedback?) {
        // Null values are rejected, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order whatever order they arrived in; null values are
        // written as JSON nulls or dropped according to the writer's serializeNulls setting.
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("statsAction")
        stringAdapter.toJson(writer, value.statsAction)
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.name("mainLabel")
        stringAdapter.toJson(writer, value.mainLabel)
        writer.name("mainStatsLabel")
        stringAdapter.toJson(writer, value.mainStatsLabel)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("linkLabel")
        stringAdapter.toJson(writer, value.linkLabel)
        writer.name("linkStatsLabel")
        stringAdapter.toJson(writer, value.linkStatsLabel)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * 58 is the exact length of the label string passed with it.
     */
    override fun toString(): String = StringBuilders.concatWithCapacity(58, "GeneratedJsonAdapter(OpenIdConnectStatusResponse.Feedback)")
}
