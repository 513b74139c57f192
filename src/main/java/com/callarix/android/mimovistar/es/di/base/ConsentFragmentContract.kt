package com.callarix.android.mimovistar.es.di.base

/**
 * A consent fragment of the main screen, which handles back itself while it allows it.
 */
interface ConsentFragmentContract {
    val isBackEnabled: Boolean

    fun handleBack()
}
