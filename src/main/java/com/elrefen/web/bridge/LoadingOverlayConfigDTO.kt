/*
 * Holds the options of a loading overlay: animation flags, durations named in milliseconds, texts
 * to show and back-button behaviour.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so an empty JSON object yields a config with
 * nothing set.
 */
@JsonClass(generateAdapter = true)
data class LoadingOverlayConfigDTO(
  @Json(name = "inAnimation") val inAnimation: Boolean? = null,
  @Json(name = "outAnimation") val outAnimation: Boolean? = null,
  @Json(name = "minimumLoopDurationMs") val minimumLoopDurationMs: Long? = null,
  @Json(name = "stopAnimationCycle") val stopAnimationCycle: Boolean? = null,
  @Json(name = "descriptions") val descriptions: List<String>? = null,
  @Json(name = "descriptionDurationMs") val descriptionDurationMs: Long? = null,
  @Json(name = "timeoutMs") val timeoutMs: Long? = null,
  @Json(name = "closeOnBackButtonPressAfterFinish") val closeOnBackButtonPressAfterFinish: Boolean? = null,
)
