package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import unnamed.AssistantAnalyticsTracker
import unnamed.Clock
import unnamed.DiscoverabilityElement
import unnamed.DiscoverabilityStorage
import unnamed.Lj
import unnamed.QN0
import unnamed.bO0
import unnamed.fO0
import unnamed.iO0
import unnamed.mw0
import unnamed.nO0
import unnamed.oO0
import unnamed.sh1

class DiscoverabilityRepository(private val directLine: DirectLineRepository,
                                private val discoverabilityStorage: DiscoverabilityStorage,
                                private val assistantAnalyticsTracker: AssistantAnalyticsTracker,
                                private val timeProvider: Clock) {

  private val rootElementCache = Lj<DiscoverabilityRootElementData>()
  /**
   * Stays zero until assigned from outside this class; nothing here updates it.
   */
  var lastFetchTime: Long = 0

  fun getDiscoverabilityArea(): QN0<DiscoverabilityRootElementData> {
    // Stored area combined with every root element later pushed to the cache
    val storedArea = QN0.k(discoverabilityStorage.get())
        .m(rootElementCache.h { rootElement -> QN0.k(mw0.a0(rootElement)) })
        .t(sh1.c)
    val presentArea = fO0(storedArea) { it.g() }
    return oO0(presentArea) { it.d() }
  }

  fun getDiscoverabilitySuggestionDetails(suggestionId: String): bO0<DiscoverabilityElement> {
    val categoryElements = iO0(getDiscoverabilityArea()) { discoverabilityCategoryElements ->
      discoverabilityCategoryElements.elements
    }
    val categories = fO0(categoryElements) { it is DiscoverabilityCategoryData }
    val categoryIds = oO0(categories) { (it as DiscoverabilityCategoryData).identifier }
    val suggestionElements = iO0(categoryIds.h { getCategoryElements(it) }) { discoverabilitySuggestionElements ->
      discoverabilitySuggestionElements
    }
    // A suggestion matches on its text and a text element on its display text; any other element
    // type never matches the given identifier.
    val matchingElements = fO0(suggestionElements) {
      when (it) {
        is DiscoverabilitySuggestionData -> it.text == suggestionId
        is DiscoverabilityTextData -> it.displayText == suggestionId
        else -> false
      }
    }
    // Only the matching elements reach this call, so an identifier matching nothing yields none.
    return bO0(matchingElements)
  }

  fun getCategoryElements(categoryId: String): nO0<List<DiscoverabilityElement>> {
    // Reads storage directly, so root elements pushed only to the in-memory cache are not searched
    // here.
    val discoverabilityArea = discoverabilityStorage.get()
    return when {
      // An absent stored area gives an empty list instead of failing.
      discoverabilityArea.g() -> {
        val elements = discoverabilityArea.d().elements

        // When the stored area holds no category with this identifier, or that category has no
        // suggestions, an empty list is emitted rather than an error.
        return QN0.k(elements
            .filter { it is DiscoverabilityCategoryData }
            .map { it as DiscoverabilityCategoryData }
            .firstOrNull { it.identifier == categoryId }?.suggestions
            ?: emptyList())
      }
      else -> QN0.k(emptyList())
    }
  }

}
