/*
 * Builds a debugging overlay for one web page view and shows or hides it according to a tweak
 * switch. refreshOverlay registers the overlay's items only on the first call that finds the
 * switch on. Each item holds a lambda that reads the current page, user agent or UI configuration
 * when the overlay redraws, so later changes to these fields show without registering again. The
 * companion keeps per-overlay icon lists, adding one list page per new label.
 */
package com.elrefen.messenger.web.debug

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.elrefen.messenger.logger.LoggerGroup
import com.elrefen.messenger.web.ui.DebugWebviewModeDetailActivity
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.ui.common.component.debugoverlay.DebugOverlayView
import com.elrefen.ui.common.component.topbar.TopNavBarAction
import com.elrefen.web.WebPage
import com.elrefen.web.WebPageState
import com.elrefen.web.ui.WebUIConfiguration
import unnamed.GetWebNavigationModeForUrl
import unnamed.OpenAppLogger
import unnamed.TweakRepository
import unnamed.WebState
import java.util.WeakHashMap
import unnamed.WebViewDebugLogger

/**
 * The caller assigns the mutable fields below; overlayView must be set before the first call to
 * refreshOverlay that finds the switch on.
 */
public class WebNavigationDebugOverlayHandler (

    val openAppLogger: OpenAppLogger,

    val tweakRepository: TweakRepository,

    val getWebNavigationModeForUrl: GetWebNavigationModeForUrl,

    val webviewDebugLogger: WebViewDebugLogger
) {
    var webUiConfiguration: WebUIConfiguration? = null

    var overlayView: DebugOverlayView? = null

    var webView: WebPage? = null

    var userAgent: String? = null

    /**
     * The switch value from the last refreshOverlay call.
     */
    var overlayEnabled = false

    /**
     * Set after the first enabled refresh, so the items are never added twice.
     */
    var overlayInitialized = false

    /**
     * Passed to the overlay once, when it is set up.
     */
    var expanded = false

    /** The last web state the fragment reported; the overlay refreshes only when it changes. */
    var webState: WebState? = null

    /** Descriptions of the toolbar's left and right icons, as last shown. */
    var leftIcons: List<String> = emptyList()

    var rightIcons: List<String> = emptyList()

    /**
     * Call on each change that should update the overlay; after setup, later calls only change its
     * visibility.
     */
    public fun refreshOverlay() {
        // A missing tweak value counts as off.
        overlayEnabled = tweakRepository.get(TweakId.WEBVIEWS_DEBUG_OVERLAY_SWITCH).value as Boolean? ?: false

        if (overlayEnabled) {
            // The flag is set below even when overlayView is null, so an overlay attached after
            // that call never gets its items.
            if (!overlayInitialized) {
                overlayView?.let { overlay ->
                    overlay.setCollapsedTitleSource {
                        // When the page is not loaded, the title is two lines: a bold status and
                        // the URL. For example, "Loading - Page Loading" above the URL.
                        SpannableStringBuilder().apply {
                            if (webView?.state !is WebPageState.Loaded) {
                                val status = webView?.state?.let { describeWebViewState(it) } ?: "-"
                                append(
                                    "$status\n",
                                    StyleSpan(Typeface.BOLD),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            append(webView?.url ?: "-")
                        }
                    }

                    overlay.setExpandedTitleSource {
                        "WebView Debug Information"
                    }

                    overlay.addTextItem(
                        "Current URL",
                        { webView?.url ?: "-" },
                        true
                    )

                    overlay.addTextItem(
                        "Status",
                        { webView?.state?.let { describeWebViewState(it) } ?: "-" },
                        true
                    )
                    overlay.addTextItem(
                        "Web View Instance ID",
                        { "${webviewDebugLogger.instanceId}" },
                        false
                    )
                    overlay.addTextItem(
                        "userAgent",
                        { "$userAgent" },
                        true
                    )

                    overlay.addSectionTitle("Web View Mode")

                    // The URL is read once, here. The intercepted-URL item, the mode item and the
                    // info button keep this value, while "Current URL" follows the page.
                    val url = webView?.url

                    overlay.addTextItem(
                        "Intercepted Full Page Load URL",
                        { url ?: "-" },
                        true
                    )

                    overlay.addTextItem("Web View Mode", {
                        url?.let { getWebNavigationModeForUrl(it) }?.name?.let { opens -> opens } ?: "-"
                    }, false)

                    overlay.addButton("Full Page Url Mode Info") {
                        overlay.context.startActivity(
                            Intent(overlay.context, DebugWebviewModeDetailActivity::class.java).apply {
                                putExtra(
                                    "extra_url",
                                    url ?: ""
                                )
                            }
                        )
                    }

                    overlay.addSectionTitle("Title Source")
                    // The list is built here only to get each label and its index. Each item's
                    // lambda rebuilds the list so that it shows the current values.
                    buildTitleSources().forEachIndexed { index, bypassTitle ->
                        overlay.addTextItem(
                            bypassTitle.first,
                            {
                                // If errorTitle is null and bridgeTitle is "Inbox", index 1 is the
                                // first entry with a value. Its item reads "Inbox ✅", and each
                                // later item shows its own value or "-" with no mark.
                                val titleSources = buildTitleSources()
                                val title = titleSources[index]
                                // The first title source with a value is the one in effect
                                val activeTitleSource = buildTitleSources().indexOfFirst { it.second != null }

                                (title.second ?: "-") + if (activeTitleSource == index) " \u2705" else ""
                            },
                            false
                        )
                    }

                    overlay.addSectionTitle("Expanded Title")
                    overlay.addTextItem(
                        "Bridge Expanded Title",
                        { webView?.titles?.bridgeExpandedTitle ?: "not set" },
                        false
                    )

                    overlay.addSectionTitle("History")
                    overlay.addListPage(
                        "Current History",
                        { webView?.visitedUrls ?: listOf() }
                    )

                    overlay.addSectionTitle("Cookies")
                    overlay.addListPage(
                        "Values",
                        { webView?.cookies ?: listOf() }
                    )

                    overlay.addSectionTitle("Query Params")
                    overlay.addListPage(
                        "Values",
                        { webView?.queryParameters ?: listOf() }
                    )

                    overlay.addSectionTitle("Logs")
                    overlay.addButton("Open Web View Console") {
                        openAppLogger(LoggerGroup.WEBVIEWS.categories)
                    }

                    // The spacer goes after every item added above, at the end of the first page.
                    overlay.pageView.pages.firstPage.add(overlay.debugRegistry.createSpacer())

                    // Sets the overlay's expanded state from the stored value before the first
                    // draw.
                    overlay.setExpanded(expanded)
                    overlay.refresh()
                }

                overlayInitialized = true
            }
            // Visibility is set on every call, so switching the tweak off and back on hides the
            // overlay and shows it again.
            overlayView?.setVisibility(View.VISIBLE)
        } else {
            overlayView?.setVisibility(View.GONE)
        }
    }

    /**
     * Sources are listed in priority order; the overlay marks the first entry with a value as the
     * one in effect.
     */
    private fun buildTitleSources(): List<Pair<String, String?>> {
        return listOf(
            Pair("Error Title", webView?.titles?.errorTitle),
            Pair("Bridge Title", webView?.titles?.bridgeTitle),
            Pair("Fixed Title", webView?.titles?.fixedTitle),
            Pair("Keep Title", webView?.titles?.keepTitle),
            Pair("Keep Title From previous window", webUiConfiguration?.keepTitleFromPreviousWindow?.toString()),
            Pair("Initial Title", webUiConfiguration?.initialTitle),
            Pair("Page Title", webView?.titles?.pageTitle)
        )
    }

    /**
     * The result is used as an expression, so the when must cover every state; a new state needs
     * its own label here.
     */
    private fun describeWebViewState(state: WebPageState): String = when (state) {
        is WebPageState.Loading -> {
            "Loading - ${
                when (state) {
                    WebPageState.Loading.Initializing -> "Initializing"
                    WebPageState.Loading.PageLoading -> "Page Loading"
                    WebPageState.Loading.Refreshing -> "Refreshing"
                    WebPageState.Loading.SessionRenew -> "Session Renew"
                    WebPageState.Loading.WaitingForJsWhileRefreshing -> "Waiting For Js While Refreshing"
                    WebPageState.Loading.WaitingForNewUserConfiguration -> "Waiting for new user configuration"
                    WebPageState.Loading.ExternalSessionRenew -> "External Session Renew"
                    WebPageState.Loading.WaitForJsToRemoveSpinner -> "Wait For Js To Remove Spinner"
                }
            }"
        }
        is WebPageState.Error -> {
            "Error - ${state.reason}"
        }
        is WebPageState.Loaded -> {
            "Loaded"
        }
    }

    /**
     * Icon lists live here, keyed by overlay, so they do not depend on any one handler instance.
     */
    companion object {
        // The current values of each overlay's icon fields, by label. An overlay gets one list
        // item per label, which reads the latest value from here when drawn.
        private val iconFields = WeakHashMap<DebugOverlayView, MutableMap<String, List<String>>>()

        /**
         * One line for a toolbar action: its id or name, then where a tap leads, e.g.
         * "search -> https://host/search".
         */
        fun describe(action: TopNavBarAction): String {
            // Uses the id first, then the name, then "-". For example, an action with no id and
            // the name "back" gives "back".
            val label = action.id ?: action.name ?: "-"
            return if (action.url != null) "$label -> ${action.url}" else label
        }

        fun updateIconField(overlay: DebugOverlayView, label: String, icons: List<String>) {
            // LinkedHashMap keeps the labels in the order they were first added.
            val fields = iconFields.getOrPut(overlay) { LinkedHashMap() }
            val isNew = !fields.containsKey(label)
            fields[label] = icons
            // Only a new label gets a list page. Later calls with the same label replace the list,
            // and the page's lambda reads the new list on the next draw.
            if (isNew) {
                overlay.addListPage(label) { iconFields[overlay]?.get(label) ?: emptyList() }
            }
        }
    }
}
