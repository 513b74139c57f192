package com.elrefen.appconsents

/**
 * Feature representation based on the consents needed
 */
enum class ConsentDependantFeature {
    /**
     * Each value names a feature that needs user consent first.
     */
    ADJUST_ANALYTICS,
    FIREBASE,
    MEDALLIA
}
