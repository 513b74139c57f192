/*
 * Describes how a web screen is presented and behaves, as a serializable value whose defaults let
 * callers set only the fields they need; @JvmOverloads exposes those defaults to Java callers. Two
 * flags are derived from name and isHomeTopMode once, when the object is constructed.
 */
package com.elrefen.web.domain

import java.io.Serializable
import unnamed.AppUtils

data class WebNavigationMode @JvmOverloads constructor(
  val name: String,
  val isBlockingPageLoading: Boolean = true,
  val isHomeTopMode: Boolean = false,
  val refreshOnClose: Boolean = false,
  val isTopBar: Boolean = true,
  val topBarLightColor: String? = null,
  val topBarDarkColor: String? = null,
  val topBarLightColorVariant: String? = null,
  val topBarDarkColorVariant: String? = null,
  val keepTitle: Boolean = false,
  val fixedTitle: String? = null,
  val concurrentLoadDelay: Long = 0,
  val waitForJsEventDelay: Long = 0,
  val presentation: String = MODAL,
  val dismissOnBack: Boolean = false,
  val cleanCookiesBeforeLoad: Boolean = false,
  val inhibitMvnoPushCategories: Set<String>? = null,
  val isDefaultMode: Boolean = true,
  val supervised: Boolean = false,
  val autoRefreshOnError: Boolean = false,
  val refreshAction: String? = null
) : Serializable {
  /**
   * A mode counts as custom only when its name is neither a navigation action according to
   * AppUtils nor a special name, and it is not the home-top mode; for example, name "modal" is
   * never custom.
   */
  val isCustomMode = !AppUtils.isNavigationAction(name)
      && !SpecialModeNames.names.contains(name)
      && !isHomeTopMode
  val isHomeOrCustomMode = isHomeTopMode || isCustomMode

  object SpecialModeNames {
    val names = listOf(
        FLOW_MODE_NAME,
        MODAL,
        DEFAULT_MODE,
        AUTHORIZATION_MODE)
  }

  companion object {
    const val DEFAULT_MODE = "profile-mode"
    private const val FLOW_MODE_NAME = "flow"
    const val MODAL = "modal"
    const val AUTHORIZATION_MODE = "authorization"
  }
}
