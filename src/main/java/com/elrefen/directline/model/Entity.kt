/*
 * Models an entity that carries only a type string, with equality, hash and text form all based on
 * that one property. The type key is declared for both Gson and Moshi, and JsonClass directs Moshi
 * to EntityJsonAdapter.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class Entity {
    @SerializedName("type")
    @Json(name = "type")
    var type: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Entity) {
            return false
        }
        return Objects.equals(type, o.type)
    }

    override fun hashCode(): Int {
        return Objects.hash(type)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class Entity {\n")
        sb.append("    type: ").append(toIndentedString(type)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    companion object {
        /**
         * Convert the given object to string with each line indented by 4 spaces (except the first line).
         */
        private fun toIndentedString(o: Any?): String {
            // Null prints as the word null, and a value containing newlines has each following
            // line indented four spaces.
            return if (o == null) {
                "null"
            } else o.toString().replace("\n", "\n    ")
        }
    }
}
