package com.callarix.android.mimovistar.es.presentation.views.support

/**
 * Which support the user is given: the legacy web support or the priority one.
 */
enum class SupportMode {
    LEGACY,
    PRIORITY
}
