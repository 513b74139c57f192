/*
 * Wraps the list read from the JSON key "urlPatterns", which has no default and is required when
 * decoding.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.session.UrlPatternDTO

@JsonClass(generateAdapter = true)
class GetNavigationModesResponseDTO(@Json(name = "urlPatterns")
                                    val urlPatterns: List<UrlPatternDTO>)
