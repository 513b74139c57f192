package com.callarix.android.mimovistar.es.presentation.views.support.legacy

import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewFragment

/**
 * Page of the legacy support; its requests go to the hosting screen through the listener.
 */
open class SupportFragment : WebViewFragment() {

    interface Listener {
        fun returnToTvChannels()
    }

    var listener: Listener? = null
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
