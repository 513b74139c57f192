package com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal

/**
 * The Novum modal: the intent's message, or the default modal.
 */
interface NovumModalView {
    fun showModal()
    fun showDefaultModal()
}
