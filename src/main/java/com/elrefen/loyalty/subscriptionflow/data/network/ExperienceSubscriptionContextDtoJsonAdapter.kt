/*
 * Converts ExperienceSubscriptionContextDto to and from a JSON object with Moshi. The constructor
 * gets one adapter per value type from the given Moshi instance, and fromJson and toJson send each
 * field through them; a single String adapter serves both email and phoneNumber. Reading collects
 * fields into nullable locals in any order and builds the DTO only after the object is closed, so
 * all four keys are required and none may be JSON null.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.BooleanFieldWriter
import unnamed.ClientEventSerializer

class ExperienceSubscriptionContextDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExperienceSubscriptionContextDto>() {
    /**
     * Key order here fixes the indices that selectName returns below: email is 0 and emailConsent
     * is 3, while a key not in this list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "phoneNumber",
        "selectedPrizeIds",
        "emailConsent"
    )
    private val emailAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")
    private val selectedPrizeIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "selectedPrizeIds"
        )
    private val emailConsentAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "emailConsent")

    /**
     * Each known key overwrites its local, so a key repeated in the input keeps its last value.
     * For example, a null phoneNumber value fails at once with an error naming phoneNumber, while
     * an absent phoneNumber key fails only after endObject.
     */
    override fun fromJson(reader: JsonReader): ExperienceSubscriptionContextDto {
        reader.beginObject()
        var email: String? = null
        var phoneNumber: String? = null
        var selectedPrizeIds: List<String>? = null
        var emailConsent: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email =
                    emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                1 -> phoneNumber =
                    emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber",
                        "phoneNumber",
                        reader
                    )
                2 -> selectedPrizeIds =
                    selectedPrizeIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedPrizeIds",
                        "selectedPrizeIds",
                        reader
                    )
                3 -> emailConsent =
                    emailConsentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailConsent",
                        "emailConsent",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on a key boundary,
                    // so a nested object or array under an unknown key is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExperienceSubscriptionContextDto(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phoneNumber",
                reader
            ),
            selectedPrizeIds = selectedPrizeIds ?: throw Util.missingProperty(
                "selectedPrizeIds",
                "selectedPrizeIds",
                reader
            ),
            emailConsent = emailConsent ?: throw Util.missingProperty(
                "emailConsent",
                "emailConsent",
                reader
            )
        )
    }

    /**
     * Writes keys in the same order as options. A null DTO throws instead of writing JSON null, so
     * nullable fields must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ExperienceSubscriptionContextDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        emailAdapter.toJson(writer, value.phoneNumber)
        writer.name("selectedPrizeIds")
        selectedPrizeIdsAdapter.toJson(writer, value.selectedPrizeIds)
        writer.name("emailConsent")
        // No writer.endObject call follows, so this last step is left to write the consent flag
        // and close the object begun above.
        BooleanFieldWriter.writeValueAndEndObject(value.emailConsent, emailConsentAdapter, writer)
    }

    /**
     * The capacity 54 equals the length of the label string: 21 characters for the prefix with its
     * parenthesis, 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(
            54,
            "GeneratedJsonAdapter(ExperienceSubscriptionContextDto)"
        )
}
