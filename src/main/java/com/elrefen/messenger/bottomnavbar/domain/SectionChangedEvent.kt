package com.elrefen.messenger.bottomnavbar.domain

import com.elrefen.core.navigation.domain.SectionStateChangedReason

/**
 * A request to show the section of the tab [section], and why it was made (a tap on the bar, Back,
 * a deep link and so on).
 */
data class SectionChangedEvent(
    @JvmField val section: String,
    @JvmField val reason: SectionStateChangedReason,
)
