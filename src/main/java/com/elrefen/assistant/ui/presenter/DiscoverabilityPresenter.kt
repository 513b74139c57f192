package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError
import com.elrefen.assistant.domain.usecase.GetCategorySuggestions
import com.elrefen.assistant.domain.usecase.GetDiscoverabilityArea
import com.elrefen.assistant.domain.usecase.GetDiscoverabilitySuggestion
import com.elrefen.commons.log.Logger
import com.elrefen.commons.network.SignalStrengthMonitor
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.statistics.analytics.domain.AnalyticsError
import unnamed.AnalyticsEvent
import unnamed.AssistantTracker
import unnamed.DiscoverabilityArea
import unnamed.DiscoverabilityElement
import unnamed.DiscoverabilityView
import unnamed.NA
import unnamed.ResourceProvider
import unnamed.SuggestionElement
import unnamed.TC0
import unnamed.U8
import unnamed.UC0
import unnamed.VC0
import unnamed.WC0
import unnamed.bO0
import unnamed.dr1
import unnamed.gy
import java.util.concurrent.TimeUnit

/**
 * Drives the discoverability panel: loads the area, a category's suggestions, and a chosen
 * suggestion, pushing results to view. Every subscription goes into disposables; view may be null,
 * so each callback uses safe calls and drops output when detached.
 */
class DiscoverabilityPresenter(private val getDiscoverabilityArea: GetDiscoverabilityArea,
                               private val getCategorySuggestions: GetCategorySuggestions,
                               private val getDiscoverabilitySuggestion: GetDiscoverabilitySuggestion,
                               private val networkUtils: SignalStrengthMonitor,
                               private val assistantTracker: AssistantTracker,
                               private val resourceProvider: ResourceProvider) {

    private val disposables: gy = gy()
    var view : DiscoverabilityView? = null
    /**
     * Set to CATEGORIES_SHOWN on creation and again on category selection; SUGGESTIONS_SHOWN is
     * never assigned here.
     */
    private var currentState: DiscoverabilityStatus = DiscoverabilityStatus.CATEGORIES_SHOWN
    private var currentCategoryTitle: String? = null

    fun getDiscoverabilityArea(isBlockingAssistantEnabled: Boolean) {
        val observer = TC0(
                { (title, elements): DiscoverabilityArea ->
                    view?.hideLoading()
                    // A null or empty title from the area falls back to the localized assistant
                    // title, so the header is never blank.
                    val alfredTitle = if (title.isNullOrEmpty()) resourceProvider.getString(R.string.assistant_alfred_title) else title!!
                    // With blocking enabled the elements go through setBackElements instead of
                    // setElements; either way the back control is hidden afterwards.
                    if (isBlockingAssistantEnabled) view?.setBackElements(elements, alfredTitle) else view?.setElements(elements, alfredTitle)
                    view?.hideBack()
                },
                { error: Throwable ->
                    Logger.e(DISCOVERABILITY_TAG, "Error obtaining alfred: $error")

                    // Every failure is tracked as "help_timeout", whether or not the timeout
                    // caused it.
                    assistantTracker.analyticsTracker.trackError(
                            AnalyticsError.Custom("help_timeout", "Timeout reached before the response arrived"))

                    view?.showError(AssistantError(DiscoverabilityGenericError()))
                }
        )
        // TIMEOUT_UNIT is the only timing value given to u(), and it is the unit SECONDS, not a
        // count.
        WC0(bO0(getDiscoverabilityArea.getAreas().u(TIMEOUT_UNIT)), U8.a()).a(observer)
        // Kept so the subscription is held with the others while the request is still pending.
        disposables.b(observer)
    }

    fun onCategorySelected(id: String, title: String) {
        currentState = DiscoverabilityStatus.CATEGORIES_SHOWN
        assistantTracker.analyticsTracker.trackEvent(
                AnalyticsEvent(category = "assistant_help_tapped",
                               action = "topic_tapped", label = title))
        val observer = NA({ suggestions: List<DiscoverabilityElement> ->
                              view?.setSecondLevelElements(suggestions, title)
                              view?.showBack()
                              // Stored only after suggestions arrive, so a failed load keeps the
                              // previous title.
                              currentCategoryTitle = title
                          },
                          { _: Throwable ->
                              view?.showError(AssistantError(DiscoverabilityGenericError()))
                          }
        )
        dr1(getCategorySuggestions.getSuggestions(categoryId =  id), U8.a()).a(observer)
        disposables.b(observer)
    }

    fun onSuggestionSelected(id: String) {
        val observer = TC0({ suggestion: SuggestionElement ->
                               view?.sendRequestToConversation(PostBackAssistantRequest(suggestion.name,
                                                                                        Intent(suggestion.action.intent, suggestion.action.intentId)))
                               assistantTracker.analyticsTracker.trackEvent(
                                       AnalyticsEvent(category = "assistant_help_tapped",
                                                      action = "intent_tapped",
                                                      label = suggestion.name))
                           },
                           { _: Throwable ->
                               view?.showError(AssistantError(DiscoverabilityGenericError()))
                           })
        // Results that are not a SuggestionElement are filtered out before the cast, so the
        // observer never sees another type and sends nothing for them.
        VC0(UC0(WC0(getDiscoverabilitySuggestion.getSuggestion(id = id), U8.a()),
                { it is SuggestionElement }),
            { it as SuggestionElement })
                .a(observer)
        disposables.b(observer)
    }

    enum class DiscoverabilityStatus {
        CATEGORIES_SHOWN,
        SUGGESTIONS_SHOWN
    }

    companion object {
        /**
         * Used only as the argument of u() in getDiscoverabilityArea.
         */
        private val TIMEOUT_UNIT = TimeUnit.SECONDS
        private const val DISCOVERABILITY_TAG = "Discoverability"
    }
}
