/*
 * A response that holds one required model string, read from the "model" key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ModelResponse(@Json(name = "model") val model: String)
