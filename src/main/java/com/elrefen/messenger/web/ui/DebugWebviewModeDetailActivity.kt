/*
 * Builds a debug screen that shows web navigation modes in one of two ways: the mode resolved for
 * a URL passed in the launching intent, or the list of modes from the loaded config, where each
 * mode can be opened to show its properties and patterns. onCreate sets up a Hood page stack
 * holding a single page and keeps that page in `page`. It wires the presenter to this view, then
 * picks the URL path or the list path depending on whether the extra is present. Every screen is
 * drawn through showPage, which reuses that one page. Back navigation relies on the presenter's
 * isShowingModeDetail flag, which is set when a list entry is tapped.
 */
package com.elrefen.messenger.web.ui

import android.os.Bundle
import at.favre.lib.hood.Hood
import at.favre.lib.hood.interfaces.HoodAPI
import at.favre.lib.hood.interfaces.Page
import at.favre.lib.hood.page.SimpleDebugPage
import at.favre.lib.hood.view.HoodDebugPageView
import com.elrefen.messenger.R
import com.elrefen.web.domain.WebNavigationMode
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.ApplicationInjectionComponent
import unnamed.ApplicationInjectionComponentImpl
import unnamed.ComponentBuilder
import unnamed.ConfigModeMatch
import unnamed.DebugAction
import unnamed.DebugActionEntry
import unnamed.HeaderItem
import unnamed.DebugWebviewModeDetailPresenter
import unnamed.DebugWebviewModeDetailView
import unnamed.DefaultModeMatch
import unnamed.InjectableActivity
import unnamed.ModeMatchInfo
import unnamed.PageStack
import unnamed.QueryParamsModeMatch
import unnamed.Settings2
import unnamed.TextItem
import unnamed.WebNavigationModeDetailDisplay
import unnamed.WebNavigationModeList
import unnamed.AppInjectionComponent

class DebugWebviewModeDetailActivity : InjectableActivity(), DebugWebviewModeDetailView, WebNavigationModeDetailDisplay {

    @Inject
    lateinit var presenter: DebugWebviewModeDetailPresenter

    /**
     * Serves as the receiver of the run blocks that build page items.
     */
    private val formatter: HoodAPI = Hood.get()

    private lateinit var pageView: HoodDebugPageView
    /**
     * The single page reused for every screen; it is assigned in onCreate, so any show method
     * called earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var page: Page
    /**
     * Null when the intent carries no URL, which selects the modes-list path in onCreate.
     */
    private var url: String? = null

    /**
     * Adds a header and then one entry per mode property, in a fixed order; flags go through
     * toOptionalBooleanToSymbol and the other values through toString or as they are.
     */
    private fun appendModeProperties(page: Page, mode: WebNavigationMode) {
        formatter.run {
            page.add(HeaderItem("Mode Properties"))

            page.add(propertyEntry("name", mode.name))

            // The presentation row appears only when the mode name is exactly "internal"; all
            // other modes leave it out.
            if (mode.name == "internal") {
                page.add(propertyEntry("presentation", mode.presentation))
            }

            page.add(propertyEntry("isTopMode", mode.isHomeTopMode.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("isBlockingPageLoading", mode.isBlockingPageLoading.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("refreshOnClose", mode.refreshOnClose.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("isTopBar", mode.isTopBar.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("topBarLightColor", mode.topBarLightColor.toString()))
            page.add(propertyEntry("topBarDarkColor", mode.topBarDarkColor.toString()))
            page.add(propertyEntry("topBarLightColorVariant", mode.topBarLightColorVariant))
            page.add(propertyEntry("topBarDarkColorVariant", mode.topBarDarkColorVariant))
            page.add(propertyEntry("keepTitle", mode.keepTitle.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("fixedTitle", mode.fixedTitle.toString()))
            page.add(propertyEntry("concurrentLoadDelay", mode.concurrentLoadDelay.toString()))
            page.add(propertyEntry("waitForJsEventDelay", mode.waitForJsEventDelay.toString()))
            page.add(propertyEntry("dismissOnBack", mode.dismissOnBack.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("cleanCookiesBeforeLoad", mode.cleanCookiesBeforeLoad.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("supervised", mode.supervised.toOptionalBooleanToSymbol()))
            page.add(propertyEntry("autoRefreshOnError", mode.autoRefreshOnError.toOptionalBooleanToSymbol()))
        }
    }

    /**
     * A null value maps to an empty string, so an unset optional flag shows a blank value instead
     * of a symbol; the pattern markers in showModeInfoForUrl rely on this for their third state.
     */
    fun Boolean?.toOptionalBooleanToSymbol(): String {
        return when (this) {
            true -> "✅"
            false -> "❌"
            else -> ""
        }
    }

    override fun createInjector(
        applicationInjectionComponent: AppInjectionComponent
    ): ComponentBuilder<DebugWebviewModeDetailActivity> {
        // The cast throws ClassCastException if the component is any other implementation.
        return (applicationInjectionComponent as ApplicationInjectionComponentImpl)
            .createActivityInjector(ActivityModule(this))
    }

    /**
     * The URL row reads the field url rather than a parameter, so onCreate must assign url before
     * this runs.
     */
    fun showModeInfoForUrl(mode: WebNavigationMode, matchInfo: ModeMatchInfo) {
        showPage { page ->
            formatter.run {

                page.add(HeaderItem("Url"))

                page.add(propertyEntry("Url", url))

                appendModeProperties(page, mode)

                page.add(HeaderItem("Mode Origin"))

                // Each kind of match adds its own explanation under the Mode Origin header.
                when (matchInfo) {
                    is QueryParamsModeMatch ->
                        page.add(TextItem("Mode determined from url QUERY PARAMS."))

                    is DefaultModeMatch ->
                        page.add(TextItem("No mode found. DEFAULT applied."))

                    is ConfigModeMatch -> {
                        page.add(
                            TextItem(
                                "Mode determined from server CONFIG. Following list, ordered by priority, contains mode entries in config with their associated patterns below. It also indicates checked patterns until showing the one that is contained by the url to determine its mode."
                            )
                        )

                        // false until the matching pattern is found, true on it, null for the patterns after it
                        var applyModeIndex: Boolean? = false
                        // The flag carries across all modes, not just one mode. For example, if
                        // the matched pattern is "b" in the second mode's list [a, b, c], every
                        // entry of the first mode and "a" show ❌, "b" shows ✅, and "c" and all
                        // later modes show blank. Only the first equal pattern is marked. If none
                        // is equal, every entry shows ❌.
                        matchInfo.modePatterns.forEach { (webNavigationMode, patterns) ->
                            page.add(createSpacer())
                            page.add(createSpacer())
                            page.add(propertyEntry("Mode", webNavigationMode.name))

                            patterns
                                .forEachIndexed { index, currentPattern ->
                                    if (applyModeIndex == false && matchInfo.matchedPattern == currentPattern) {
                                        applyModeIndex = true
                                    }
                                    page.add(propertyEntry("[$index]  ${applyModeIndex.toOptionalBooleanToSymbol()}", currentPattern))
                                    if (applyModeIndex == true) {
                                        applyModeIndex = null
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing first stops items from piling up on the previous screen, and the refresh makes the
     * rebuilt page visible.
     */
    fun showPage(buildPage: (page: Page) -> Unit) {
        page.clear()
        buildPage(page)
        pageView.refresh()
    }

    /**
     * Patterns are numbered in the iteration order of the given set.
     */
    override fun showModeDetail(mode: WebNavigationMode, patterns: Set<String>) {
        showPage { page ->

            appendModeProperties(page, mode)

            formatter.run {

                page.add(HeaderItem("Mode Patterns"))

                patterns
                    .forEachIndexed { index, pattern ->

                        page.add(propertyEntry("[$index]", pattern))
                    }
            }
        }
    }

    /**
     * On a mode detail, back clears the flag and rebuilds the list from freshly loaded config.
     * Otherwise it finishes, including on the URL screen, where the flag is never set.
     */
    override fun onBackPressed() {
        if (presenter.isShowingModeDetail) {
            presenter.isShowingModeDetail = false

            presenter.view.showModesList(
                presenter.configRepository.loadConfig().webNavigationModes.copy()
            )
        } else {
            presenter.view.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_debug_webview_mode_detail)

        // The page stack holds exactly one SimpleDebugPage, which is the firstPage taken just
        // below.
        pageView = findViewById<HoodDebugPageView>(R.id.debug_view).apply {

            val pageData = Settings2(
                "Ky",
                true,
                true
            )

            setPageData(PageStack(pageData).apply {
                pages.add(SimpleDebugPage(this))
            })
        }

        page = pageView.pages.firstPage

        // Decides the entry path: a URL gives the resolved-mode screen, and no URL gives the list.
        url = intent.getStringExtra("extra_url")

        // The view is assigned before anything is shown, because onBackPressed later goes through
        // presenter.view.
        presenter.also { primerPresenter ->
            primerPresenter.view = this
            url?.let {
                // resolve returns a pair: the mode first and how it was matched second.
                val matchInfo = primerPresenter.modeResolver.resolve(it)
                showModeInfoForUrl(matchInfo.first, matchInfo.second)
            } ?: showModesList(primerPresenter.configRepository.loadConfig().webNavigationModes.copy())
        }
    }

    override fun showModesList(modes: WebNavigationModeList) {
        showPage { page ->
            page.add(HeaderItem("Modes From Config"))

            modes
                .map { it.first to it.second }.forEach { (mode, patterns) ->
                    page.add(
                        DebugActionEntry(
                            DebugAction(
                                mode.name,
                                {
                                    // The mode detail is reached from this action, which also
                                    // sets isShowingModeDetail.
                                    presenter.isShowingModeDetail = true
                                    // This tap is the only place the flag is set, so the detail
                                    // and the flag always change together.
                                    showModeDetail(mode, patterns)
                                }
                            )
                        )
                    )
                }
        }
    }
}
