/*
 * Moshi model for server address strings under "api" and "publicPhotos"; its toString prints only
 * the api value.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Server(
    @Json(name = "api") val api: String? = null,
    @Json(name = "publicPhotos") val publicPhotos: String? = null
) {

    override fun toString(): String {
        return "Server{" +
                "api='" + api + '\''.toString() +
                '}'.toString()
    }
}
