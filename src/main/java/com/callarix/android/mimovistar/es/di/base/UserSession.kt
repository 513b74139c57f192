package com.callarix.android.mimovistar.es.di.base

/**
 * The signed-in user's session while the app runs: the title of the current section and the
 * selected line, which clearing the session drops.
 */
object UserSession {

    var currentTitle: String? = null

    private var selection: Any? = null

    fun setSelection(selection: Any?) {
        this.selection = selection
    }
}
