package com.callarix.android.mimovistar.es.presentation

/**
 * A screen that refreshes its state when the app asks it to.
 */
interface Navigation {
    fun updateState(forceUpdate: Boolean)
}
