/*
 * Reads and writes the login response JSON object with Moshi, mapping seven keys onto a
 * LoginResponse built with its no-argument constructor. Decoding walks the object once. It matches
 * each key against the options table by position and hands each value to a child adapter taken
 * from the Moshi instance at construction time. A flag for each field records whether its key
 * appeared, so only keys that are present overwrite the object's defaults. Encoding writes all
 * seven keys in a fixed order and passes null values to the child adapters as they are.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.messenger.global.novum.network.domain.FeedbackDTO
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * Positions here are the branch numbers in fromJson, so reordering a name without changing its
     * branch would send values to the wrong property.
     */
    val options: JsonReader.Options = JsonReader.Options.of("nextStep", "username", "longLiveToken",
            "config", "feedback", "sessionToken", "retryLater")
    /**
     * One string adapter serves nextStep, username, longLiveToken and sessionToken.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextStep")
    val nullableConfigDTOAdapter: JsonAdapter<LegacyConfigDTO?> = moshi.adapter(LegacyConfigDTO::class.java, emptySet(),
            "config")
    val nullableFeedbackDTOAdapter: JsonAdapter<FeedbackDTO?> = moshi.adapter(FeedbackDTO::class.java, emptySet(),
            "feedback")
    /**
     * The boxed Integer class lets the adapter hand back null for a JSON null.
     */
    val nullableInt1Adapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "retryLaterValue")

    /**
     * The capacity 35 matches the output length: 21 characters of prefix, 13 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var nextStepSet: Boolean = false
        var usernameSet: Boolean = false
        var longLiveTokenSet: Boolean = false
        var configSet: Boolean = false
        var feedbackSet: Boolean = false
        var sessionTokenSet: Boolean = false
        var retryLaterValueSet: Boolean = false
        var nextStep: String? = null
        var username: String? = null
        var longLiveToken: String? = null
        var config: LegacyConfigDTO? = null
        var feedback: FeedbackDTO? = null
        var sessionToken: String? = null
        var retryLaterValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name, or -1 for a key not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    nextStep = this.nullableStringAdapter.fromJson(reader)
                    nextStepSet = true
                }
                1 -> {
                    username = this.nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
                2 -> {
                    longLiveToken = this.nullableStringAdapter.fromJson(reader)
                    longLiveTokenSet = true
                }
                3 -> {
                    config = this.nullableConfigDTOAdapter.fromJson(reader)
                    configSet = true
                }
                4 -> {
                    feedback = this.nullableFeedbackDTOAdapter.fromJson(reader)
                    feedbackSet = true
                }
                5 -> {
                    sessionToken = this.nullableStringAdapter.fromJson(reader)
                    sessionTokenSet = true
                }
                6 -> {
                    retryLaterValue = this.nullableInt1Adapter.fromJson(reader)
                    retryLaterValueSet = true
                }
                -1 -> {
                    // Unknown keys are consumed with their values, so the next loop pass starts at
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // The flags separate an absent key from an explicit null. With {"username": null},
        // username becomes null, while omitting the key keeps whatever LoginResponse assigns by
        // default.
        val result: LoginResponse = LoginResponse()
        if (nextStepSet) {
            result.nextStep = nextStep
        }

        if (usernameSet) {
            result.username = username
        }

        if (longLiveTokenSet) {
            result.longLiveToken = longLiveToken
        }

        if (configSet) {
            result.config = config
        }

        if (feedbackSet) {
            result.feedback = feedback
        }

        if (sessionTokenSet) {
            // The JSON key sessionToken lands in the sessionTokenValue property.
            result.sessionTokenValue = sessionToken
        }

        if (retryLaterValueSet) {
            result.retryLaterValue = retryLaterValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            // Null values are rejected, so null output needs the adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextStep")
        this.nullableStringAdapter.toJson(writer, value.nextStep)
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, value.username)
        writer.name("longLiveToken")
        this.nullableStringAdapter.toJson(writer, value.longLiveToken)
        writer.name("config")
        this.nullableConfigDTOAdapter.toJson(writer, value.config)
        writer.name("feedback")
        this.nullableFeedbackDTOAdapter.toJson(writer, value.feedback)
        writer.name("sessionToken")
        this.nullableStringAdapter.toJson(writer, value.sessionTokenValue)
        // The wire name retryLater corresponds to the retryLaterValue property.
        writer.name("retryLater")
        this.nullableInt1Adapter.toJson(writer, value.retryLaterValue)
        writer.endObject()
    }
}
