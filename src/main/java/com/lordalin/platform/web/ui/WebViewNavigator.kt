package com.lordalin.platform.web.ui

/**
 * Class responsible for handling navigation events for a WebView.
 */
class WebViewNavigator {

    /** Enum representing the types of navigation events. */
    private enum class NavigationEvent { RELOAD }
}
