package com.callarix.android.mimovistar.es.presentation.wireframe.common

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.customviews.errorview.ErrorView
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * The states of a screen whose content it owns: loading, the web view with its page, or the
 * error. setCurrent puts its layout on the screen, if the screen has not got it yet.
 */
class Wireframe(private val activity: Activity) {

    fun setCurrent() {
        if (activity.findViewById<View>(R.id.wvWireframe) == null) {
            activity.setContentView(R.layout.wireframe)
            activity.findViewById<WebView>(R.id.wvWireframe).webViewClient = WebViewClient()
        }
    }

    fun setLoading() = show(R.id.pbWireframe)

    fun setWebView() = show(R.id.wvWireframe)

    fun setError() {
        show(R.id.evWireframe)
        activity.findViewById<ErrorView>(R.id.evWireframe).setError(0, null)
    }

    fun loadWebViewPage(data: WebViewData) {
        setCurrent()
        data.title?.let { activity.title = it }
        activity.findViewById<WebView>(R.id.wvWireframe).loadUrl(data.url)
    }

    fun closeWindow() = activity.finish()

    private fun show(id: Int) {
        setCurrent()
        for (state in STATES) {
            activity.findViewById<View>(state).visibility = if (state == id) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val STATES = intArrayOf(R.id.pbWireframe, R.id.wvWireframe, R.id.evWireframe)
    }
}
