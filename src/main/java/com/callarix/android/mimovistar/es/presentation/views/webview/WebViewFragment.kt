/*
 * Its whole view is a WebView built in code. withData puts the page in the arguments; onCreateView
 * reads it back, sets the activity title and loads the url.
 */
package com.callarix.android.mimovistar.es.presentation.views.webview

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the page of its WebViewData; links open in the same web view.
 */
open class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(activity)
        webView.webViewClient = WebViewClient()
        (arguments?.getSerializable(ARG_DATA) as WebViewData?)?.let {
            // A null title leaves the activity's current title as it is.
            activity.title = it.title ?: activity.title
            webView.loadUrl(it.url)
        }
        return webView
    }

    companion object {
        const val ARG_DATA = "webViewData"

        /**
         * Generic, so subclasses such as SupportFragment come back as their own type; a null data
         * still writes the key, and onCreateView then loads nothing.
         */
        fun <F : WebViewFragment> withData(fragment: F, data: WebViewData?): F {
            fragment.arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
            return fragment
        }
    }
}
