/*
 * Holds the web screen's state flags and its navigation stack, and matches URLs against navigation
 * modes through injected lookups. The stack is lateinit, so it must be assigned before
 * findUrlForCurrentMode or the matchers that read coordinator.stack run. URL-to-mode resolution
 * always goes through getWebNavigationModeForUrl.
 */
package com.elrefen.web

import android.net.Uri
import com.elrefen.web.domain.WebNavigationMode
import unnamed.CurrentSectionState
import unnamed.GetExternalRenewSessionUrl
import unnamed.GetReloadUrl
import unnamed.GetTopModeHomeUrls
import unnamed.GetWebConfiguration
import unnamed.GetWebNavigationModeForUrl
import unnamed.IsDarkModeEnabled
import unnamed.IsDebugEnabled
import unnamed.IsValidVariant
import unnamed.NavigationLogger
import unnamed.Optional
import unnamed.ParseToColorHex
import unnamed.SecureUriValidator
import unnamed.ShouldUseJavascriptBridge

class WebNavigationCoordinator(
    val getWebNavigationModeForUrl: GetWebNavigationModeForUrl,
    private val getWebConfiguration: GetWebConfiguration,
    private val currentSectionState: CurrentSectionState,
    private val secureUriValidator: SecureUriValidator,
    private val logger: NavigationLogger,
    private val isDebugEnabled: IsDebugEnabled,
    private val getReloadUrl: GetReloadUrl,
    private val getExternalRenewSessionUrl: GetExternalRenewSessionUrl,
    private val getTopModeHomeUrls: GetTopModeHomeUrls,
    private val shouldUseJavascriptBridge: ShouldUseJavascriptBridge,
    private val isDarkModeEnabled: IsDarkModeEnabled,
    private val parseToColorHex: ParseToColorHex,
    private val isValidVariant: IsValidVariant
) {

    var isLoading = false
    var isPaused = false
    var isForeground = false
    var isRenewing = false
    var currentUrl: String? = null
    var isModal = false

    var defaultMode = "modal"

    companion object {

        /**
         * Removes at most one slash from each end: "/a/b/" gives "a/b", "//x" gives "/x", and null
         * stays null.
         */
        private fun String?.trimSlashes(): String? {
            var output: String? = this
            if (this != null) {
                if (this.startsWith("/")) output = output?.removePrefix("/")
                if (this.endsWith("/")) output = output?.removeSuffix("/")
            }
            return output
        }
    }

    lateinit var stack: WebNavigationStack

    /**
     * Takes the home URL at currentSectionState.index; an index out of range yields null from
     * getOrNull, which leaves the Optional empty before mapping.
     */
    fun getCurrentlySelectedAccountSectionMode(): Optional<WebNavigationMode> =
        Optional.ofNullable(
            getTopModeHomeUrls.invoke().toList().getOrNull(currentSectionState.index)
        ).map { getWebNavigationModeForUrl.invoke(it) }

    /**
     * Prefers the first URL whose mode id matches the bottom stack mode, modes[0]. Otherwise it
     * falls back to the first URL, or null for an empty list.
     */
    fun findUrlForCurrentMode(urls: List<String>): String? =
        urls.find {
            val currentUrl = stack.modes[0]
            val newUrl = getWebNavigationModeForUrl.invoke(it).id

            currentUrl.id == newUrl
        } ?: urls.firstOrNull()


    fun isExternalRenewSessionUrl(url: String): Boolean {
        getExternalRenewSessionUrl.invoke().forEach {
            val urlManager = Uri.parse(it)
            val parsedUrl = Uri.parse(url)
            if (urlManager.scheme == parsedUrl.scheme &&
                urlManager.host == parsedUrl.host &&
                urlManager.path.trimSlashes() == parsedUrl.path.trimSlashes()
            ) {
                return true
            }
        }

        return false
    }
}
