package com.elrefen.core.navigation.domain

/**
 * Reason of changing a section's state.
 */
enum class SectionStateChangedReason {
    /**
     * User pushed back button or clicked a tab.
     */
    CLICK_ON_TAB_OR_BACK,
    /**
     * Any other reason.
     */
    OTHER
}
