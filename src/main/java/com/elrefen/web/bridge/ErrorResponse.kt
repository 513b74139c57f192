/*
 * Error payload with a numeric code and a description. Equality and the hash code depend on both
 * fields, so separate instances holding the same pair compare equal.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse(
    @param:Json(name = "code") val code: Int,
    @param:Json(name = "description") val description: String
) {
    override fun toString(): String =
        "ErrorResponse(code=$code, description='$description')"

    override fun equals(other: Any?): Boolean =
        this === other || other is ErrorResponse && code == other.code && description ==
                other.description

    override fun hashCode(): Int = 31 * code.hashCode() + description.hashCode()
}
