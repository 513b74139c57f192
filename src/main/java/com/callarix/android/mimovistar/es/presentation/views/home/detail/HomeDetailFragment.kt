package com.callarix.android.mimovistar.es.presentation.views.home.detail

import android.app.Fragment

/**
 * A detail opened over the home section; the main screen hears when it closes.
 */
abstract class HomeDetailFragment<T> : Fragment() {

    interface Callbacks {
        fun onHomeDetailClosed(fragment: HomeDetailFragment<*>)
    }

    /**
     * Takes the detail off the screen and tells the main screen.
     */
    open fun close() {
        fragmentManager?.popBackStack()
        (activity as? Callbacks)?.onHomeDetailClosed(this)
    }
}
