/*
 * Carries the details returned for a conversation: its id, a token, an expires_in number, a stream
 * URL, a reference grammar id and an eTag, all nullable. Unlike the neighbouring models, it
 * declares keys only for Moshi. Equality, hashing and the text form all cover the same six
 * properties.
 */
package com.elrefen.directline.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class Conversation {
    @Json(name = "conversationId")
    var conversationId: String? = null

    @Json(name = "token")
    var token: String? = null

    /**
     * The JSON key is expires_in while the Kotlin property is expiresIn. Because the property is a
     * nullable Int, an absent value stays null instead of 0.
     */
    @Json(name = "expires_in")
    var expiresIn: Int? = null

    @Json(name = "streamUrl")
    var streamUrl: String? = null

    @Json(name = "referenceGrammarId")
    var referenceGrammarId: String? = null

    @Json(name = "eTag")
    var eTag: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Conversation) {
            return false
        }
        // Each property is compared with Objects.equals, so two nulls match. hashCode hashes the
        // same six values, so equal objects get equal hashes.
        return (Objects.equals(conversationId, o.conversationId) && Objects.equals(token, o.token) &&
                Objects.equals(expiresIn, o.expiresIn) && Objects.equals(streamUrl, o.streamUrl) &&
                Objects.equals(referenceGrammarId, o.referenceGrammarId) && Objects.equals(eTag, o.eTag))
    }

    override fun hashCode(): Int {
        return Objects.hash(conversationId, token, expiresIn, streamUrl, referenceGrammarId, eTag)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class Conversation {\n")
        sb.append("    conversationId: ").append(toIndentedString(conversationId)).append("\n")
        sb.append("    token: ").append(toIndentedString(token)).append("\n")
        sb.append("    expiresIn: ").append(toIndentedString(expiresIn)).append("\n")
        sb.append("    streamUrl: ").append(toIndentedString(streamUrl)).append("\n")
        sb.append("    referenceGrammarId: ").append(toIndentedString(referenceGrammarId)).append("\n")
        sb.append("    eTag: ").append(toIndentedString(eTag)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    companion object {
        /**
         * Convert the given object to string with each line indented by 4 spaces (except the first line).
         */
        private fun toIndentedString(o: Any?): String {
            return if (o == null) {
                "null"
            } else o.toString().replace("\n", "\n    ")
        }
    }
}
