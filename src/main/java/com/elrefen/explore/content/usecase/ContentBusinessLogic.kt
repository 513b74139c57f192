/*
 * Builds a stream of filtered, ordered explore content for the screen. Publishing content or
 * selecting a category pushes into one of two subjects. Either push makes the combined stream
 * re-read the current content, which then passes in turn through unknown-action removal, category
 * hiding, the card filter, the selected-category filter and removal of empty sections. Each result
 * also prunes the card interaction cache to the card ids still shown. When the dynamic content
 * test key is enabled and statuses exist, cards are then reordered by those statuses, and an equal
 * consecutive result is dropped.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.remoteconfig.domain.ABTestingKey
import unnamed.BehaviorSubject
import unnamed.CleanUpCardInteractions
import unnamed.Content
import unnamed.ContentFilter
import unnamed.ContentSection
import unnamed.GetCurrentContent
import unnamed.Observable2
import unnamed.SectionFactory
import unnamed.SortCardsByStatus
import unnamed.ViewState
import unnamed.cardsOf
import unnamed.linksOf

/**
 * The two subjects below belong to each instance, so publishContent and selectCategory only affect
 * streams returned by observeContent on that same instance.
 */
public class ContentBusinessLogic(
    public val filterContent: ContentFilter,
    private val getCurrentContent: GetCurrentContent,
    private val sortCardsByStatus: SortCardsByStatus,
    private val cleanUpCardInteractions: CleanUpCardInteractions
) {

    /**
     * Has no initial value; observeContent supplies one with startWith, so combineLatest can emit
     * before anything is published.
     */
    private val contentSubject = BehaviorSubject.create<ViewState>()
    /**
     * Seeded with "home" so the combined stream emits without waiting for selectCategory.
     */
    private val categorySubject = BehaviorSubject.createDefault<String>("home")

    public fun observeContent(): Observable2<ViewState> {
        // initialize with the current content or empty
        val initialContent = getCurrentContent()?.toViewState() ?: ViewState.Empty
        // Both inputs are reduced to Loading, so neither the published view state nor the category
        // string is used; each emission of either only triggers the re-read of getCurrentContent
        // below, and anything that is not Content is filtered out.
        return Observable2
            .combineLatest(
                contentSubject.startWith(initialContent),
                // build the appropriate ViewState after listening to a category change
                categorySubject,
                { _: ViewState, _: String -> ViewState.Loading }
            )
            .map { _: ViewState.Loading -> getCurrentContent()?.toViewState() ?: ViewState.Loading }
            .filter { it is ViewState.Content }
            .map { (it as ViewState.Content).content }
            .map { content ->
                // first filter unknown sections and remove unknown cards from sections
                val knownSections = content.sections
                    .map { section ->
                        // remove any Unknown ActionData
                        val actionDataFilteredCardDataList = cardsOf(section).filterNot {
                            // Cards whose action is UnknownActionData are dropped before
                            // SectionFactory rebuilds the section.
                            it.action == ActionData.UnknownActionData
                        }

                        // remove featured cards which action leads to unknown feature
                        val cardDataList = actionDataFilteredCardDataList
                            .filter { cardData ->
                                if (cardData is CardData.CarouselCardData.FeaturedCardData) {
                                    // A featured card with a null link passes, because null
                                    // differs from UnknownActionData.
                                    cardData.link?.action != ActionData.UnknownActionData
                                } else {
                                    true
                                }
                            }

                        // filter links leading to unknown features
                        val linkList = linksOf(section).filterNot { linkData ->
                            linkData.action == ActionData.UnknownActionData
                        }

                        // Sections that SectionFactory returns as Unknown are removed just below.
                        SectionFactory.create(section, cardDataList, linkList)
                    }
                    .filterNot { contentSection ->
                        contentSection == ContentSection.Unknown
                    }

                var filtered = content.copy(sections = knownSections)
                // categories are hidden when there are less than three of them
                if (filtered.categories.size < 3) {
                    // For example, two categories become none, so the selected category below
                    // falls back to "home".
                    filtered = filtered.copy(categories = emptyList())
                }

                // then filter cards accepted by the card filter
                val cardFilter = filterContent.cardFilter
                filtered = filtered.copy(sections = filtered.sections.map { section ->
                    when (section) {
                        is ContentSection.Carousel.Featured ->
                            section.copy(cards = section.cards.filter { cardFilter.accepts(it) })
                        is ContentSection.Carousel.Product ->
                            section.copy(cards = section.cards.filter { cardFilter.accepts(it) })
                        is ContentSection.Carousel.Media ->
                            section.copy(cards = section.cards.filter { cardFilter.accepts(it) })
                        is ContentSection.Tariffs ->
                            section.copy(cards = section.cards.filter { cardFilter.accepts(it) })
                        is ContentSection.Image -> {
                            val card = section.card
                            // An Image section with no card, or a rejected one, keeps its place
                            // with a null card until the empty-section pass removes it.
                            if (card != null && cardFilter.accepts(card)) section else section.copy(card = null)
                        }
                        is ContentSection.Unknown -> section
                    }
                })

                // then filter cards after knowing which category is selected
                val selectedCategory = filtered.categories.firstOrNull { category ->
                    category.selected
                }?.id ?: "home"

                // The selected category comes from the content's own selected flag, not from the
                // string pushed through selectCategory; a card survives only if its categories
                // list holds that id.
                filtered = filtered.copy(sections = filtered.sections
                    // map each section to filter cards with current category
                    .map { section ->
                        val filteredByCategoryCardList = cardsOf(section)
                            .filter { cardData ->
                                cardData.categories.contains(selectedCategory)
                            }

                        // Links are passed through unchanged; only cards are narrowed here.
                        SectionFactory.create(section, filteredByCategoryCardList, linksOf(section))
                    }
                )

                // drop sections left without cards
                filtered.copy(sections = filtered.sections
                    .filter { section ->
                        when (section) {
                            is ContentSection.Carousel -> section.cards.isNotEmpty()
                            is ContentSection.Tariffs -> section.cards.isNotEmpty()
                            is ContentSection.Image -> section.card != null
                            is ContentSection.Unknown -> true
                        }
                    }
                )
            }
            .doOnNext {
                // remove interaction statuses that doesn't contain any of the new card data id's
                val cardIdList = it.sections.flatMap { section -> cardsOf(section) }.map { cardData ->
                    cardData.id
                }
                // Runs after all filtering, so statuses of cards hidden by the card or category
                // filter are also removed from the cache before sorting reads it.
                val newStatuses = cleanUpCardInteractions.cardInteractionCache
                    .statuses()
                    .filter { (id, _) -> cardIdList.contains(id) }
                cleanUpCardInteractions.cardInteractionCache.statuses(newStatuses)
            }
            // then sort cards by status
            .map { content ->
                if (!sortCardsByStatus.abTesting.repository.isEnabled(ABTestingKey.EXPLORE_DYNAMIC_CONTENT)) {
                    // With the test key off, card order stays as built above.
                    return@map content
                }
                val statuses = sortCardsByStatus.cardInteractionCache.statuses()
                if (statuses.isEmpty()) {
                    // No statuses means nothing to order by, so the content passes through
                    // unchanged.
                    return@map content
                }
                // Image and Unknown sections have no card list to sort; the four other kinds are
                // sorted with the same statuses snapshot read once above.
                content.copy(sections = content.sections.map { section ->
                    when (section) {
                        is ContentSection.Image, is ContentSection.Unknown -> section
                        is ContentSection.Carousel.Featured ->
                            section.copy(cards = sortCardsByStatus.sortByStatus(section.cards, statuses))
                        is ContentSection.Carousel.Media ->
                            section.copy(cards = sortCardsByStatus.sortByStatus(section.cards, statuses))
                        is ContentSection.Carousel.Product ->
                            section.copy(cards = sortCardsByStatus.sortByStatus(section.cards, statuses))
                        is ContentSection.Tariffs ->
                            section.copy(cards = sortCardsByStatus.sortByStatus(section.cards, statuses))
                    }
                })
            }
            .distinctUntilChanged()
            .doOnNext { }
    }

    /**
     * The pushed view state only acts as a trigger: observeContent re-reads getCurrentContent, so
     * what is shown is whatever that returns at that moment.
     */
    public fun publishContent(content: Content) {
        contentSubject.onNext(content.toViewState())
    }

    public fun selectCategory(category: String) {
        Logger.log("ContentBusinessLogic", "select category: $category")
        // Triggers a full recompute of the pipeline; the pushed string itself does not pick the
        // category used for filtering.
        categorySubject.onNext(category)
    }

    /**
     * Content with no sections becomes Empty, which the stream's Content filter drops, so
     * subscribers get no emission rather than an empty list.
     */
    private fun Content.toViewState(): ViewState = when {
        sections.isEmpty() -> ViewState.Empty
        else -> ViewState.Content(this)
    }
}
