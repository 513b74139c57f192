/*
 * Models each kind of chunk in a rich-media chat message as a Moshi-mapped data class under one
 * sealed base. Each subclass passes its own fixed tag to the base constructor and maps short JSON
 * keys to readable property names, with generated adapters reading and writing the fields.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tag, stored under key "t", is set by each subclass's constructor call, so every instance of
 * a subclass carries the same value whatever the decoded data holds.
 */
sealed class RichMediaChunkDTO(@Json(name = "t") val type: String) {

    /**
     * Only token is nullable; question, sid and options must be present for decoding to succeed.
     */
    @JsonClass(generateAdapter = true)
    data class RichMediaQuestionSingleChoiceChunkDTO(
        @Json(name = "p") val question: String,
        @Json(name = "sid") val sid: Int,
        @Json(name = "options") val options: List<OptionDTO>,
        @Json(name = "token") val token: String?
    ) : RichMediaChunkDTO("question_single_choice")

    @JsonClass(generateAdapter = true)
    data class RichMediaAnswerSingleChoiceChunkDTO(
        @Json(name = "p") val plainText: String,
        @Json(name = "sid") val sessionId: Int,
        @Json(name = "answer") val answer: Answer,
    ) : RichMediaChunkDTO("answer_single_choice")

    /**
     * When "b" or "i" is absent, the generated adapter falls back to false, so plain text is the
     * default style.
     */
    @JsonClass(generateAdapter = true)
    data class RichMediaStrChunkDTO(
        @Json(name = "p") val plainText: String?,
        @Json(name = "b") val bold: Boolean = false,
        @Json(name = "i") val italic: Boolean = false,
        @Json(name = "agent_name") val agentName: String?
    ) : RichMediaChunkDTO("string")

    @JsonClass(generateAdapter = true)
    data class RichMediaUserChunkDTO(
        @Json(name = "p") val plainText: String?,
        @Json(name = "u") val url: String?,
        @Json(name = "k") val key: String?,
    ) : RichMediaChunkDTO("user")

    /**
     * Missing keys fall back to the title "Video", duration 0 and no autoplay. Title and agentName
     * are var, so they can be changed after decoding.
     */
    @JsonClass(generateAdapter = true)
    data class RichMediaVideoChunkDTO(
        @Json(name = "p") var title: String? = "Video",
        @Json(name = "u") val url: String?,
        @Json(name = "d") val duration: Int = 0,
        @Json(name = "x") val thumbnail: String?,
        @Json(name = "k") val videoKey: String?,
        @Json(name = "a") val autoPlay: Boolean = false,
        @Json(name = "agent_name") var agentName: String? = null
    ) : RichMediaChunkDTO("video")

    /**
     * When "p" is missing, plain becomes "Photo". AuthorId and agentName stay mutable after
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class RichMediaPhotoMomentChunkDTO(
        @Json(name = "p") val plain: String = "Photo",
        @Json(name = "k") val photoKey: String?,
        @Json(name = "x") val thumbnailUrl: String?,
        @Json(name = "f") val url: String?,
        @Json(name = "ts") val timestamp: Long?,
        @Json(name = "r") var authorId: String?,
        @Json(name = "agent_name") var agentName: String?,
    ) : RichMediaChunkDTO("photo")

    @JsonClass(generateAdapter = true)
    data class RichMediaDisabledChunkDTO(
        @Json(name = "p") val plainText: String?,
    ) : RichMediaChunkDTO("disabled")

    @JsonClass(generateAdapter = true)
    data class RichMediaGenericChunkDTO(
        @Json(name = "p") val plainText: String?,
        @Json(name = "u") val url: String?,
    ) : RichMediaChunkDTO("")

    /**
     * Timestamp is a nullable Long, so an event can decode without a time.
     */
    @JsonClass(generateAdapter = true)
    data class RichMediaCustomerCareEventChunkDTO(
        @Json(name = "p") val plainText: String?,
        @Json(name = "ts") val timestamp: Long?,
    ) : RichMediaChunkDTO("ccare")
}
