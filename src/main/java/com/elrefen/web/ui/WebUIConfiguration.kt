package com.elrefen.web.ui

import com.elrefen.web.WebNavigationStack
import java.io.Serializable

/**
 * How one web screen is opened and dressed: the URL it starts on, the toolbar it shows and the
 * transition it uses. It travels in fragment arguments and intent extras, so it is Serializable.
 */
data class WebUIConfiguration(
    val defaultUrl: String,
    val deepLinkUrl: String? = null,
    val nmeSectionName: String? = null,
    // The URL the screen loads first; it starts as the default URL and a home URL override
    // replaces it.
    val defaultUrlSanitized: String = defaultUrl,
    val defaultUrlNavigationParams: String? = null,
    val urlBuiltInParams: Boolean? = null,
    val navigationStack: WebNavigationStack? = null,
    // Id of the top bar action stream the screen listens to; null when it listens to none.
    val actionObserver: String? = null,
    val actionGroup: String? = null,
    val title: String? = null,
    val defaultTitle: String? = null,
    val initialTitle: String? = null,
    val hideFallbackTitle: Boolean = false,
    val keepTitleFromPreviousWindow: Boolean = false,
    val emoji: String? = null,
    val showSubtitle: Boolean = false,
    val showToolbar: Boolean = true,
    val useCloseIcon: Boolean? = null,
    val darkMode: Boolean = false,
    val showMenu: Boolean = false,
    val canGoBackFromOptionsMenuBack: Boolean = true,
    val modalTransition: Boolean = false,
    val noTransition: Boolean = false,
    val isInternalExternalWindowAvailable: Boolean = true,
) : Serializable {
    /** Whether the window opens outside the app (set by WebWindowFactory from the navigation mode and trust). */
    @JvmField
    var openExternally: Boolean = false

    /** The URL the window loads. */
    val url: String
        get() = defaultUrlSanitized
}
