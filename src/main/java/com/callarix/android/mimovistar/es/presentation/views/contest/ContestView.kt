/*
 * Callbacks ContestPresenter drives: showLoading first, then either showWebView with showContent,
 * or showGenericError when no page is present.
 */
package com.callarix.android.mimovistar.es.presentation.views.contest

import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * The contest screen's states.
 */
interface ContestView {
    fun showLoading()
    fun closeWindow()
    fun showWebView()
    fun showContent(data: WebViewData)
    fun showGenericError()
}
