package com.callarix.android.mimovistar.es.presentation.listeners

/**
 * What the main screen's sections ask of the main screen about the link that opened it.
 */
interface MainCallbacks {
    fun markHomeTvChannels()

    fun clearExternalLink()
}
