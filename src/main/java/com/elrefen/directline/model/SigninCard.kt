/*
 * SigninCard is a sign-in card holding a text prompt and a list of button actions. Both properties
 * are nullable and map to the same JSON names in Moshi and Gson. It has value equality and an
 * indented toString.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.GenericCard
import unnamed.Hashing

@JsonClass(generateAdapter = true)
class SigninCard : GenericCard() {
    @Json(name = "text")
    @SerializedName("text")
    var text: String? = null

    @Json(name = "buttons")
    @SerializedName("buttons")
    var buttons: MutableList<CardAction>? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact class must match, and both the text and every button must be equal. An empty
        // list does not equal a null list.
        if (o == null || SigninCard::class.java != o.javaClass) return false
        val signinCard = o as SigninCard
        return text == signinCard.text && buttons == signinCard.buttons
    }

    override fun hashCode(): Int {
        return Hashing.hash(text, buttons)
    }

    /**
     * Nested newlines are indented by four spaces inline, the same way indentValue does it in the
     * receipt classes. Null properties print as "null".
     */
    override fun toString() = "class SigninCard {\n    text: ${text?.toString()?.replace("\n", "\n    ") ?: "null"}\n    buttons: ${buttons?.toString()?.replace("\n", "\n    ") ?: "null"}\n}"
}
