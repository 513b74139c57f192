package com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal

/**
 * Opens with the modal of the screen's message; a retry shows the default modal.
 */
class NovumModalPresenter(private val view: NovumModalView) {

    fun init() = view.showModal()

    fun retry() = view.showDefaultModal()
}
