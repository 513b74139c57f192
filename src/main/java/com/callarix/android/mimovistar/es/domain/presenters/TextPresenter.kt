package com.callarix.android.mimovistar.es.domain.presenters

/**
 * Loads the contact of a line for a view.
 */
interface TextPresenter {
    fun requestContact(widgetId: Int, msisdn: String)
}
