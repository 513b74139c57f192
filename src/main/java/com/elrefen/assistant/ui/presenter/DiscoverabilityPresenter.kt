/*
 * Loads help content through three use cases and pushes each result to an optional view on the
 * Android main thread. The three results are a top-level area with its title, a category's
 * second-level elements, and a chosen suggestion turned into a postback request for the
 * conversation. Each method subscribes once and adds its subscription to the shared disposables
 * container. Failures reach the view's showError as the same generic discoverability error. Every
 * view call is null-safe, so results are dropped while no view is attached.
 */
package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError
import com.elrefen.assistant.domain.usecase.GetCategorySuggestions
import com.elrefen.assistant.domain.usecase.GetDiscoverabilityArea
import com.elrefen.assistant.domain.usecase.GetDiscoverabilitySuggestion
import com.elrefen.commons.log.Logger
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.messenger.core.services.ConnectionMonitor as SignalStrengthMonitor
import com.elrefen.statistics.analytics.domain.AnalyticsError
import io.reactivex.disposables.CompositeDisposable as gy
import unnamed.AndroidSchedulers
import unnamed.AssistantTracker
import unnamed.DiscoverabilityArea
import unnamed.DiscoverabilityElement
import unnamed.DiscoverabilityView
import unnamed.ResourceProvider
import unnamed.SuggestionElement
import unnamed.trackError
import unnamed.trackEvent
import java.util.concurrent.TimeUnit

/**
 * Collaborators are injected, and the tracker's analyticsTracker receives every event and error
 * recorded here.
 */
class DiscoverabilityPresenter(private val getDiscoverabilityArea: GetDiscoverabilityArea,
                               private val getCategorySuggestions: GetCategorySuggestions,
                               private val getDiscoverabilitySuggestion: GetDiscoverabilitySuggestion,
                               val networkUtils: SignalStrengthMonitor,
                               val assistantTracker: AssistantTracker,
                               private val resourceProvider: ResourceProvider) {

    /**
     * Holds every subscription started by the three load methods, so one dispose or clear on it
     * ends them all.
     */
    val disposables: gy = gy()
    /**
     * Set by the owner; while it is null, results and errors from the use cases reach no screen.
     */
    var view : DiscoverabilityView? = null
    private var currentState: DiscoverabilityStatus = DiscoverabilityStatus.CATEGORIES_SHOWN
    /**
     * Updated only in the success branch of onCategorySelected, so a failed category load leaves
     * the previous title in place.
     */
    var currentCategoryTitle: String? = null

    fun getDiscoverabilityArea(isBlockingAssistantEnabled: Boolean) {
        // Only the first emitted area is taken, and both callbacks run on the main thread because
        // observeOn comes before subscribe.
        val observer = getDiscoverabilityArea.getAreas().first().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { (title, elements): DiscoverabilityArea ->
                    view?.hideLoading()
                    // Example: a title of null or "" falls back to the string resource, while
                    // "Help" is used as is; the !! cannot fail because the empty check already
                    // excluded null.
                    val alfredTitle = if (title.isNullOrEmpty()) resourceProvider.getString(R.string.assistant_alfred_title) else title!!
                    // The flag only picks which view method receives the elements; either way the
                    // back control is hidden afterwards, since this is the top level.
                    if (isBlockingAssistantEnabled) view?.setBackElements(elements, alfredTitle) else view?.setElements(elements, alfredTitle)
                    view?.hideBack()
                },
                { error: Throwable ->
                    Logger.e(DISCOVERABILITY_TAG, "Error obtaining alfred: $error")

                    // Any failure here, whatever its cause, is tracked as the same custom
                    // help_timeout error before the view is told.
                    assistantTracker.analyticsTracker.trackError(
                            AnalyticsError.Custom("help_timeout", "Timeout reached before the response arrived"))

                    view?.showError(AssistantError(DiscoverabilityGenericError()))
                }
        )
        // TIMEOUT_UNIT is the only timing value given for the area's timeout, and it is the unit
        // SECONDS, not a count; with no count, no timeout is applied.
        // Kept so the subscription is held with the others while the request is still pending.
        disposables.add(observer)
    }

    /**
     * The tap is tracked with the category title before the request starts, so it is counted even
     * if loading then fails.
     */
    fun onCategorySelected(id: String, title: String) {
        currentState = DiscoverabilityStatus.CATEGORIES_SHOWN
        trackEvent("assistant_help_tapped", "topic_tapped", title, assistantTracker.analyticsTracker)
        val observer = getCategorySuggestions.getSuggestions(categoryId =  id).observeOn(AndroidSchedulers.mainThread()).subscribe({ suggestions: List<DiscoverabilityElement> ->
                              view?.setSecondLevelElements(suggestions, title)
                              view?.showBack()
                              currentCategoryTitle = title
                          },
                          { _: Throwable ->
                              view?.showError(AssistantError(DiscoverabilityGenericError()))
                          }
        )
        disposables.add(observer)
    }

    fun onSuggestionSelected(id: String) {
        // Results that are not a SuggestionElement are filtered out, so they end the flow with no
        // request, no event and no error.
        val observer = getDiscoverabilitySuggestion.getSuggestion(id = id).observeOn(AndroidSchedulers.mainThread())
            .filter { it is SuggestionElement }.map { it as SuggestionElement }.subscribe({ suggestion: SuggestionElement ->
                               view?.sendRequestToConversation(PostBackAssistantRequest(suggestion.name,
                                                                                        Intent(suggestion.action.intent, suggestion.action.entities)))
                               // Tracked after the request is handed to the view, with the
                               // suggestion's name as the label.
                               trackEvent("assistant_help_tapped", "intent_tapped", suggestion.name, assistantTracker.analyticsTracker)
                           },
                           { _: Throwable ->
                               view?.showError(AssistantError(DiscoverabilityGenericError()))
                           })
        disposables.add(observer)
    }

    /**
     * Values for currentState, which onCategorySelected sets to CATEGORIES_SHOWN.
     */
    enum class DiscoverabilityStatus {
        CATEGORIES_SHOWN,
        SUGGESTIONS_SHOWN
    }

    companion object {
        /**
         * The unit of the area's timeout, which has no count, so no timeout is applied.
         */
        private val TIMEOUT_UNIT = TimeUnit.SECONDS
        /**
         * Tag passed to Logger when loading the area fails.
         */
        private const val DISCOVERABILITY_TAG = "Discoverability"
    }
}
