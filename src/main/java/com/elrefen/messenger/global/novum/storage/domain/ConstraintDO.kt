/*
 * A pair of required strings, regEx and error, both non-null after decoding.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConstraintDO(
	@Json(name = "regEx") val regEx: String,
	@Json(name = "error") val error: String
)
