/*
 * Converts ExperienceSubscriptionFlowContentDto to and from a JSON object with Moshi. Nested
 * selection, prize, legal and action objects go to adapters that the given Moshi instance supplies
 * for those DTO types, and one String adapter is reused for title, name and category. fromJson
 * gathers the nine keys into nullable locals in any order and builds the DTO only after the
 * closing brace, so each key is required and none may be JSON null. toJson writes the same nine
 * keys in declaration order.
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

class ExperienceSubscriptionFlowContentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExperienceSubscriptionFlowContentDto>() {
    /**
     * Indices follow this list: title is 0 and askForEmailConsent is 8, matching the branches in
     * fromJson. Reordering entries without renumbering those branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "selection",
        "prizes",
        "legalGrounds",
        "completedAction",
        "name",
        "category",
        "userEmails",
        "askForEmailConsent"
    )
    /**
     * Serves title, name and category alike, since all three are plain Strings with no qualifier
     * annotations.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val selectionAdapter: JsonAdapter<SelectionDto> =
        moshi.adapter(SelectionDto::class.java, emptySet(), "selection")
    /**
     * Types.newParameterizedType builds the List<PrizeDto> type so Moshi resolves a list adapter
     * whose elements go through an adapter for PrizeDto.
     */
    private val prizesAdapter: JsonAdapter<List<PrizeDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PrizeDto::class.java
            ), emptySet(), "prizes"
        )
    private val legalGroundsAdapter: JsonAdapter<LegalInfoDto> =
        moshi.adapter(LegalInfoDto::class.java, emptySet(), "legalGrounds")
    private val completedActionAdapter: JsonAdapter<ActionDto> =
        moshi.adapter(ActionDto::class.java, emptySet(), "completedAction")
    /**
     * Kept separate from prizesAdapter because the element type differs, even though both read a
     * JSON array.
     */
    private val userEmailsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "userEmails"
        )
    /**
     * Any null this adapter returns is turned into an error in fromJson, so askForEmailConsent
     * never quietly defaults to false.
     */
    private val askForEmailConsentAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "askForEmailConsent")

    /**
     * Example: an object with all nine keys plus an extra key named version reads the nine into
     * locals, skips version and returns the DTO. If userEmails is absent, the loop finishes,
     * endObject succeeds, and missingProperty then throws naming userEmails. A duplicated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ExperienceSubscriptionFlowContentDto {
        reader.beginObject()
        var title: String? = null
        var selection: SelectionDto? = null
        var prizes: List<PrizeDto>? = null
        var legalGrounds: LegalInfoDto? = null
        var completedAction: ActionDto? = null
        var name: String? = null
        var category: String? = null
        var userEmails: List<String>? = null
        var askForEmailConsent: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                1 -> selection =
                    selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selection",
                        "selection",
                        reader
                    )
                2 -> prizes =
                    prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prizes",
                        "prizes",
                        reader
                    )
                3 -> legalGrounds =
                    legalGroundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "legalGrounds",
                        "legalGrounds",
                        reader
                    )
                4 -> completedAction =
                    completedActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "completedAction",
                        "completedAction",
                        reader
                    )
                5 -> name =
                    titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                6 -> category =
                    titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader
                    )
                7 -> userEmails =
                    userEmailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userEmails",
                        "userEmails",
                        reader
                    )
                8 -> askForEmailConsent =
                    askForEmailConsentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "askForEmailConsent",
                        "askForEmailConsent",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name, so nested content
                    // under an unknown key is passed over whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the checks below, so the reader is left after this
        // object for whatever encloses it.
        reader.endObject()
        return ExperienceSubscriptionFlowContentDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            selection = selection ?: throw Util.missingProperty(
                "selection",
                "selection",
                reader
            ),
            prizes = prizes ?: throw Util.missingProperty("prizes", "prizes", reader),
            legalGrounds = legalGrounds ?: throw Util.missingProperty(
                "legalGrounds",
                "legalGrounds",
                reader
            ),
            completedAction = completedAction ?: throw Util.missingProperty(
                "completedAction",
                "completedAction",
                reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            userEmails = userEmails ?: throw Util.missingProperty(
                "userEmails",
                "userEmails",
                reader
            ),
            askForEmailConsent = askForEmailConsent ?: throw Util.missingProperty(
                "askForEmailConsent",
                "askForEmailConsent",
                reader
            )
        )
    }

    /**
     * A null DTO throws NullPointerException here, so callers that need JSON null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ExperienceSubscriptionFlowContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("selection")
        selectionAdapter.toJson(writer, value.selection)
        writer.name("prizes")
        prizesAdapter.toJson(writer, value.prizes)
        writer.name("legalGrounds")
        legalGroundsAdapter.toJson(writer, value.legalGrounds)
        writer.name("completedAction")
        completedActionAdapter.toJson(writer, value.completedAction)
        writer.name("name")
        titleAdapter.toJson(writer, value.name)
        writer.name("category")
        titleAdapter.toJson(writer, value.category)
        writer.name("userEmails")
        userEmailsAdapter.toJson(writer, value.userEmails)
        writer.name("askForEmailConsent")
        // This is the last step of the write: no writer.endObject call follows, so closing the
        // object rests on this call after it writes the flag.
        BooleanFieldWriter.writeValueAndEndObject(value.askForEmailConsent, askForEmailConsentAdapter, writer)
    }

    /**
     * 58 is the label's length: 21 for the prefix with its parenthesis, 36 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(
            58,
            "GeneratedJsonAdapter(ExperienceSubscriptionFlowContentDto)"
        )
}
