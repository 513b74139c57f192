/*
 * Identifies an account on a channel by an id and a name, both optional strings, with value
 * equality over the two and a multi-line text form. Two setters fill either property with a fixed
 * literal, and the JSON keys are declared for both Gson and Moshi.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class ChannelAccount {
    @SerializedName("id")
    @Json(name = "id")
    var id: String? = null

    @SerializedName("name")
    @Json(name = "name")
    var name: String? = null

    /**
     * This replaces id unconditionally, so calling it after deserialization discards the received
     * id; setDefaultName overwrites name the same way.
     */
    fun setDefaultChannelId() {
        id = "acme_channel_id"
    }

    fun setDefaultName() {
        name = "acme"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ChannelAccount) {
            return false
        }
        // Uses null-tolerant comparison, and hashCode hashes the same two values.
        return Objects.equals(id, o.id) && Objects.equals(name, o.name)
    }

    override fun hashCode(): Int {
        return Objects.hash(id, name)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class ChannelAccount {\n")
        sb.append("    id: ").append(toIndentedString(id)).append("\n")
        sb.append("    name: ").append(toIndentedString(name)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    companion object {
        /**
         * Convert the given object to string with each line indented by 4 spaces (except the first line).
         */
        private fun toIndentedString(o: Any?): String {
            // Null becomes the text null, and embedded newlines gain four spaces of indent.
            return if (o == null) {
                "null"
            } else o.toString().replace("\n", "\n    ")
        }
    }
}
