/*
 * Sets the current section and its change reason on a state, using OTHER when the reason is null.
 */
package com.elrefen.core.navigation.domain

import unnamed.SectionNavigationState

class SetCurrentSectionUpdate(
    private val section: Section,
    private val reason: SectionStateChangedReason?
) :
    (SectionNavigationState) -> SectionNavigationState {
    override fun invoke(current: SectionNavigationState): SectionNavigationState {
        val state = current
        return state.copy(section = section, reason = reason ?: SectionStateChangedReason.OTHER)
    }
}
