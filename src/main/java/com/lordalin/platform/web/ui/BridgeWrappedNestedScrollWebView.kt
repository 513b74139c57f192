/*
 * Intercepts JavaScript interface registration on a nested-scroll WebView so that JsBridge and
 * AnalyticsJsBridge objects are exposed through wrappers kept per interface name. Registering a
 * bridge again under the same name swaps the bridge inside the existing wrapper, and other objects
 * reach the WebView unchanged.
 */
package com.lordalin.platform.web.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import unnamed.AnalyticsBridgeWrapper
import unnamed.AnalyticsJsBridge
import unnamed.JsBridge
import unnamed.NestedScrollWebView
import unnamed.WebBridgeInterface

class BridgeWrappedNestedScrollWebView(context: Context, attrs: AttributeSet) : NestedScrollWebView(context, attrs) {

    /**
     * Keyed by interface name; it holds only wrappers and never the raw objects that are passed
     * through.
     */
    private val interfaceWrappers: MutableMap<String, Any> = mutableMapOf()

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(interfaceObject: Any, name: String) {
        val wrapper = when {
            // JsBridge is tested first, so an object implementing both bridge types gets a
            // WebBridgeInterface.
            interfaceObject is JsBridge -> {
                val existingWrapper = interfaceWrappers[name]
                if (existingWrapper is WebBridgeInterface)
                    existingWrapper.apply { bridge = interfaceObject }
                else
                    WebBridgeInterface().apply { bridge = interfaceObject }
            }
            interfaceObject is AnalyticsJsBridge -> {
                val existingWrapper = interfaceWrappers[name]
                if (existingWrapper is AnalyticsBridgeWrapper)
                    existingWrapper.apply { analyticsJsBridge = interfaceObject }
                else
                    AnalyticsBridgeWrapper().apply { analyticsJsBridge = interfaceObject }
            }
            else -> null
        }
        // Known bridges are registered through their (reused) wrapper instead of directly
        val newInterfaceObject = if (wrapper != null) wrapper.also { interfaceWrappers[name] = it } else interfaceObject
        // Example: registering bridge A and then bridge B as "app" passes the same
        // WebBridgeInterface twice, now pointing at B.
        super.addJavascriptInterface(newInterfaceObject, name)
    }
}
