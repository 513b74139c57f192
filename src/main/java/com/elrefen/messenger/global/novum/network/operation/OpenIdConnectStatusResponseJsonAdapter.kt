/*
 * Decodes and encodes OpenIdConnectStatusResponse as a JSON object of nine keys, handing the
 * nested feedback object to a Feedback adapter obtained from the same Moshi instance. fromJson
 * reads each key into a local value paired with a flag, then builds the response with its
 * no-argument constructor and assigns only the properties whose keys appeared. toJson writes all
 * nine keys in one fixed order, whatever order they arrived in.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse.Feedback
import unnamed.StringBuilders

class OpenIdConnectStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenIdConnectStatusResponse>() {
    /**
     * The index of each name is the contract with the when branches: 0 is nextStep through 8 is
     * novumToken, and the key sessionToken lands in sessionTokenValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextStep",
            "delay",
            "sessionToken",
            "username",
            "userId",
            "authToken",
            "feedback",
            "afterLoginUrl",
            "novumToken")

    /**
     * One String adapter serves all seven string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextStep")

    /**
     * javaObjectType requests the boxed Long, so delay can hold null instead of being forced to a
     * primitive.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "delay")

    private val feedbackAdapter: JsonAdapter<Feedback> = moshi.adapter(Feedback::class.java, emptySet(), "feedback")

    override fun fromJson(reader: JsonReader): OpenIdConnectStatusResponse {
        var nextStep: String? = null
        // Each flag records that its key appeared, whether with a value or with a JSON null, so
        // absent keys leave the response's own defaults untouched.
        var nextStepSet = false
        var delay: Long? = null
        var delaySet = false
        var sessionToken: String? = null
        var sessionTokenSet = false
        var username: String? = null
        var usernameSet = false
        var userId: String? = null
        var userIdSet = false
        var authToken: String? = null
        var authTokenSet = false
        var feedback: Feedback? = null
        var feedbackSet = false
        var afterLoginUrl: String? = null
        var afterLoginUrlSet = false
        var novumToken: String? = null
        var novumTokenSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextStep = stringAdapter.fromJson(reader)
                    nextStepSet = true
                }
                1 -> {
                    delay = longAdapter.fromJson(reader)
                    delaySet = true
                }
                2 -> {
                    sessionToken = stringAdapter.fromJson(reader)
                    sessionTokenSet = true
                }
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    usernameSet = true
                }
                4 -> {
                    userId = stringAdapter.fromJson(reader)
                    userIdSet = true
                }
                5 -> {
                    authToken = stringAdapter.fromJson(reader)
                    authTokenSet = true
                }
                6 -> {
                    feedback = feedbackAdapter.fromJson(reader)
                    feedbackSet = true
                }
                7 -> {
                    afterLoginUrl = stringAdapter.fromJson(reader)
                    afterLoginUrlSet = true
                }
                8 -> {
                    novumToken = stringAdapter.fromJson(reader)
                    novumTokenSet = true
                }
                -1 -> {
                    /*
               * Unknown name, skip it.
               */
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array,
                    // before the next key is selected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The response is created only after the whole object has been read, so a malformed body
        // throws before any instance exists.
        val result = OpenIdConnectStatusResponse()
        // With every default null, an absent key and an explicit null end the same; the flags only
        // make a difference if a property gets a non-null default.
        if (nextStepSet) result.nextStep = nextStep
        if (delaySet) result.delay = delay
        // Example: {"sessionToken":"abc","extra":1} sets sessionTokenValue to "abc", skips extra,
        // and leaves the other eight properties null.
        if (sessionTokenSet) result.sessionTokenValue = sessionToken
        if (usernameSet) result.username = username
        if (userIdSet) result.userId = userId
        if (authTokenSet) result.authToken = authToken
        if (feedbackSet) result.feedback = feedback
        if (afterLoginUrlSet) result.afterLoginUrl = afterLoginUrl
        if (novumTokenSet) result.novumToken = novumToken
        return result
    }

    override fun toJson(writer: JsonWriter, value: OpenIdConnectStatusResponse?) {
        // Null values are rejected, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextStep")
        // Every key is written even when its value is null; whether the null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.nextStep)
        writer.name("delay")
        longAdapter.toJson(writer, value.delay)
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value.sessionTokenValue)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("authToken")
        stringAdapter.toJson(writer, value.authToken)
        writer.name("feedback")
        // The nested feedback object is written through its own adapter, inside this object.
        feedbackAdapter.toJson(writer, value.feedback)
        writer.name("afterLoginUrl")
        stringAdapter.toJson(writer, value.afterLoginUrl)
        writer.name("novumToken")
        stringAdapter.toJson(writer, value.novumToken)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the label string passed with it.
     */
    override fun toString(): String = StringBuilders.concatWithCapacity(49, "GeneratedJsonAdapter(OpenIdConnectStatusResponse)")
}
