package com.callarix.android.mimovistar.es.base.mvp

/**
 * A consent fragment, which handles the screen's back itself.
 */
interface ConsentFragmentContract {
    fun handleBackPressed()
}
