/*
 * Carries optional navigation-bar settings: every property is nullable and defaults to null, so a
 * JSON object may omit any of them.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateNavigationBarDTO(
  @Json(name = "title")
  public val title: String? = null,
  @Json(name = "expandedTitle")
  public val expandedTitle: String? = null,
  /**
   * Shows the back button.
   */
  @Json(name = "showBackButton")
  public val showBackButton: Boolean? = null,
  /**
   * Shows the reload button.
   */
  @Json(name = "showReloadButton")
  public val showReloadButton: Boolean? = null,
  @Json(name = "backgroundColor")
  public val backgroundColor: String? = null,
  @Json(name = "leftActions")
  public val leftActions: List<TopBarActionDTO>? = null,
  @Json(name = "rightActions")
  public val rightActions: List<TopBarActionDTO>? = null,
  @Json(name = "resetToDefaultState")
  public val resetToDefaultState: Boolean? = null,
  @Json(name = "colorVariant")
  public val colorVariant: String? = null,
)
