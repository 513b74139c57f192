/*
 * Payload type with a single optional string that defaults to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty(val dummyField: String? = null)
