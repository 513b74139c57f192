package unnamed

/**
 * One section of a loaded explore detail, in the order the screen shows them. Each kind is
 * rendered with its own layout by ExploreDetailSectionBinder.
 */
sealed class ExploreDetailSection {
    class ExploreMediaHeaderViewState : ExploreDetailSection()

    class ExploreDatasheetViewState : ExploreDetailSection()

    class ExploreLoyaltyHeaderViewState : ExploreDetailSection()

    class LinkButtonViewState : ExploreDetailSection()

    class ExploreLongTextViewState : ExploreDetailSection()

    class ExploreSubscriptionStatusViewState : ExploreDetailSection()

    /** A block of highlighted entries, each shown as one item row. */
    class ExploreHighlightedInfoViewState(val items: List<Any>) : ExploreDetailSection()

    /** Adds only a divider. */
    object ExploreEmptySectionViewState : ExploreDetailSection()
}
