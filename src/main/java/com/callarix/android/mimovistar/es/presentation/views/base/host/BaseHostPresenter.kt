package com.callarix.android.mimovistar.es.presentation.views.base.host

import com.callarix.android.mimovistar.es.presentation.views.support.legacy.SupportFragment
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewFragment

/**
 * Gives the host the fragment of its page: the page itself, or the support page for the legacy
 * support.
 */
class BaseHostPresenter(private val view: BaseHostActivity, private val data: WebViewData?) {

    fun loadPage() = view.showFragment(WebViewFragment.withData(WebViewFragment(), data))

    fun loadWebView() = loadPage()

    fun loadChat() = loadPage()

    fun goBack() = view.showFragment(WebViewFragment.withData(SupportFragment(), data))

    companion object {
        const val EXTRA_DATA = "data"
    }
}
