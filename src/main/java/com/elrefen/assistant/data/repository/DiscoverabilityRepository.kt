/*
 * Keeps the discoverability area, a root element holding categories and their suggestions, and
 * serves it as streams. The area comes from storage and from the bot's answers.
 * getDiscoverabilityArea emits the stored area first and then every root element passed to
 * setDiscoverabilityRemoteElementsData. fetchDiscoverabilityElements only sends the request, so
 * the answer reaches observers only once it is handed to setDiscoverabilityRemoteElementsData.
 * getCategoryElements reads storage on each call rather than the stream.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import unnamed.AssistantAnalyticsTracker
import unnamed.Clock
import unnamed.DiscoverabilityElement
import unnamed.DiscoverabilityStorage
import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest
import unnamed.AssistantResponseObservable
import unnamed.Observable2
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.StreamSubject

class DiscoverabilityRepository(private val directLine: DirectLineRepository,
                                private val discoverabilityStorage: DiscoverabilityStorage,
                                private val assistantAnalyticsTracker: AssistantAnalyticsTracker,
                                private val timeProvider: Clock) {

  /**
   * Carries each root element given to setDiscoverabilityRemoteElementsData into the stream
   * returned by getDiscoverabilityArea.
   */
  private val rootElementCache = StreamSubject<DiscoverabilityRootElementData>()
  var lastFetchTime: Long = 0

  fun getDiscoverabilityArea(): Observable2<DiscoverabilityRootElementData> {
    // Stored area combined with every root element later pushed to the cache
    val storedArea = Observable2.just(discoverabilityStorage.get())
        .mergeWith(rootElementCache.asObservable().map { rootElement -> Optional.of(rootElement) })
        .subscribeOn(SchedulerProvider.io)
    // An empty Optional from storage is dropped, so with nothing stored the stream stays silent
    // until the first remote answer arrives.
    val presentArea = storedArea.filter { it.isPresent }
    return presentArea.map { it.get() }
  }

  fun getDiscoverabilitySuggestionDetails(suggestionId: String): Observable2<DiscoverabilityElement> {
    val categoryElements = getDiscoverabilityArea().flatMapIterable { discoverabilityCategoryElements ->
      discoverabilityCategoryElements.elements
    }
    val categories = categoryElements.filter { it is DiscoverabilityCategoryData }
    val categoryIds = categories.map { (it as DiscoverabilityCategoryData).id }
    // Suggestions are looked up by category id from storage, not from the emitted root element, so
    // both must hold the same area.
    val suggestionElements = categoryIds.flatMap { getCategoryElements(it) }.flatMapIterable { discoverabilitySuggestionElements ->
      discoverabilitySuggestionElements as List<DiscoverabilityElement>
    }
    val matchingElements = suggestionElements.filter {
      when (it) {
        is DiscoverabilitySuggestionData -> it.text == suggestionId
        is DiscoverabilityTextData -> it.displayText == suggestionId
        else -> false
      }
    }
    // Suggestions match on text and text elements on displayText, so an id of "Weather" matches
    // whichever comes first with that value.
    return matchingElements.first()
  }

  fun getCategoryElements(categoryId: String): Observable2<List<DiscoverabilityElement>> {
    val discoverabilityArea = discoverabilityStorage.get()
    return when {
      discoverabilityArea.isPresent -> {
        val elements = discoverabilityArea.get().elements

        // An unknown category id yields an empty list, as does an empty storage.
        return Observable2.just(elements
            .filter { it is DiscoverabilityCategoryData }
            .map { it as DiscoverabilityCategoryData }
            .firstOrNull { it.id == categoryId }?.suggestions
            ?: emptyList())
      }
      else -> Observable2.just(emptyList())
    }
  }

  /** Asks the bot for the discoverability area; its answer comes on the conversation's stream. */
  fun fetchDiscoverabilityElements(): AssistantResponseObservable =
      directLine.sendRequest(GetDiscoverabilityElementsRequest())

  /** Keeps the area the bot answered with and hands it to the area's observers. */
  fun setDiscoverabilityRemoteElementsData(response: AssistantDiscoverabilityResponse) {
    // Storage is written before the cache emits, so getCategoryElements already sees the new area
    // when observers react.
    discoverabilityStorage.set(response.discoverabilityRootElement)
    rootElementCache.onNext(response.discoverabilityRootElement)
  }

}
