/*
 * Converts between a JSON object and FinalStepDTO. fromJson reads the object key by key and keeps
 * each value in a local nullable. After endObject it checks the required values and builds the DTO
 * in one constructor call. toJson writes the seven properties back in a fixed order. isResolved,
 * message and isFirstStep are required; title, scalationType, ticketId and failureDetails may be
 * absent or null.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinalStepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FinalStepDTO>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the branches
     * in fromJson must keep the same order; adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isResolved",
            "title",
            "message",
            "scalationType",
            "ticketId",
            "isFirstStep",
            "failureDetails"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isResolved"
        )

    /**
     * This nullable String adapter is shared by title, scalationType and ticketId, so a JSON null
     * for any of them just becomes null.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    private val failureDetailsAdapter: JsonAdapter<FailureDetailsDTO?> =
        moshi.adapter(
            FailureDetailsDTO::class.java,
            emptySet(),
            "failureDetails"
        )

    override fun fromJson(reader: JsonReader): FinalStepDTO {
        // Each value starts as null, so after the loop a null means the key never appeared.
        var isResolved: Boolean? = null
        var title: String? = null
        var message: String? = null
        var scalationType: String? = null
        var ticketId: String? = null
        var isFirstStep: Boolean? = null
        var failureDetails: FailureDetailsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one, so the
            // last one wins.
            when (reader.selectName(options)) {
                // A required field sent as JSON null fails here, while a required field left out
                // fails later at construction, so the error names the actual problem.
                0 -> isResolved = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isResolved", "isResolved", reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> scalationType = titleAdapter.fromJson(reader)
                4 -> ticketId = titleAdapter.fromJson(reader)
                5 -> isFirstStep = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFirstStep", "isFirstStep", reader)
                6 -> failureDetails = failureDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed together with their whole value, nested or not,
                    // which keeps the reader on the next key. Example:
                    // {"isResolved":true,"message":"ok","isFirstStep":false,"extra":[1]} skips
                    // extra and yields a DTO whose title, scalationType, ticketId and
                    // failureDetails are null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinalStepDTO(
            isResolved = isResolved ?: throw Util.missingProperty(
                "isResolved",
                "isResolved",
                reader
            ),
            title = title,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            scalationType = scalationType,
            ticketId = ticketId,
            isFirstStep = isFirstStep ?: throw Util.missingProperty(
                "isFirstStep",
                "isFirstStep",
                reader
            ),
            failureDetails = failureDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: FinalStepDTO?) {
        // A null value is refused rather than written as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are always written; whether names with null values reach the output depends on the
        // writer's serializeNulls setting.
        writer.name("isResolved")
        booleanAdapter.toJson(writer, value.isResolved)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("scalationType")
        titleAdapter.toJson(writer, value.scalationType)
        writer.name("ticketId")
        titleAdapter.toJson(writer, value.ticketId)
        writer.name("isFirstStep")
        booleanAdapter.toJson(writer, value.isFirstStep)
        writer.name("failureDetails")
        failureDetailsAdapter.toJson(writer, value.failureDetails)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FinalStepDTO)"
}
