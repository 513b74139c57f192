package com.lordalin.platform.web.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that takes part in nested scrolling, so a collapsing app bar or bottom sheet around it
 * scrolls together with the page.
 */
open class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
