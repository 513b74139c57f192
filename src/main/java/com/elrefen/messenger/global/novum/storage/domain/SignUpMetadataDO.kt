/*
 * Nine values read from JSON. showAlternative is the only value that must be present and non-null,
 * and the two constraint lists default to new empty ArrayLists when their keys are absent.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignUpMetadataDO(
	@Json(name = "nameVisible") val isNameVisible: Boolean?,
	@Json(name = "nameHint") val nameHint: String?,
	@Json(name = "nameConstraints") val nameConstraints: MutableList<ConstraintDO> = ArrayList(),
	@Json(name = "passwordVisible") val isPasswordVisible: Boolean?,
	@Json(name = "passwordHint") val passwordHint: String?,
	@Json(name = "passwordConstraints") val passwordConstraints: MutableList<ConstraintDO> = ArrayList(),
	@Json(name = "tocUrl") val tocUrl: String?,
	@Json(name = "tocVisible") val isTocVisible: Boolean?,
	@Json(name = "showAlternative") val isShowAlternative: Boolean
)
