/*
 * Abstract base for featured card view models that leaves the card content to subclasses and fixes
 * their divider to NONE.
 */
package com.elrefen.explore.content.ui.viewmodel

import unnamed.CardImage
import unnamed.CardViewModel
import unnamed.NoActionCommand

abstract class FeaturedCardViewModel : CardViewModel() {
    enum class LimitedOfferTagState {
        None,
        Some,
        Has
    }

    abstract val title: String
    abstract val subtitle: String
    abstract val description: String
    abstract val tagState: LimitedOfferTagState
    abstract val badgeCount: Int?
    abstract val buttonText: String
    abstract val footer: String
    abstract val image: CardImage
    abstract val isHighlighted: Boolean

    override val divider: Divider = Divider.NONE

    /**
     * True for any action command that does not equal NoActionCommand.
     */
    fun hasAction(): Boolean = actionCommand != NoActionCommand
}
