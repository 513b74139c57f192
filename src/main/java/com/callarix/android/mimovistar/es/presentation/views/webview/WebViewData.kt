package com.callarix.android.mimovistar.es.presentation.views.webview

import java.io.Serializable

/**
 * A page the older screens show in a web view.
 */
data class WebViewData(val url: String, val title: String? = null) : Serializable
