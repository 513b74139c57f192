/*
 * HTTP methods for FetchDTO, where each JSON name matches its constant name exactly.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

public enum class FetchMethod {
    @Json(name = "GET")
    GET,

    @Json(name = "POST")
    POST,
}
