package com.callarix.android.mimovistar.es.presentation.views.contest

import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * Shows the contest's page (the screen's WebViewData), the pages it opens, and closes the screen
 * on back or once the contest is accepted; without a page it tells the service is not available.
 */
class ContestPresenter(private val view: ContestView, private val data: WebViewData?) {

    fun start() {
        view.showLoading()
        if (data == null) {
            view.showGenericError()
            return
        }
        view.showWebView()
        view.showContent(data)
    }

    fun loadPage(url: String, pageName: String) = view.showContent(WebViewData(url, pageName))

    fun acceptContest() = view.closeWindow()

    fun handleBack() = view.closeWindow()
}
