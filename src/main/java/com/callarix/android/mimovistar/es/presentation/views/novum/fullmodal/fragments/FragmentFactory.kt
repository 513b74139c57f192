package com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.fragments

/**
 * The default modal: the message fragment without a message of its own.
 */
object FragmentFactory {

    fun create() = NovumMessageFragment.newInstance(null)
}
