/*
 * Replaces whatever is in one container of the activity with a WebViewFragment holding the page
 * given at construction. The three provider methods differ only in name: each runs the same
 * replace.
 */
package com.callarix.android.mimovistar.es.presentation.views.base.container

import android.app.Activity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewFragment

/**
 * Puts the viewer of a container screen in its container: each viewer shows the screen's page.
 */
class ViewerFactoryController(private val activity: Activity, private val containerId: Int, private val data: WebViewData?) {

    fun providerDevicesViewer() = show()

    fun providerEquipmentViewFactory() = show()

    fun providerReposicionWebViewFactory() = show()

    private fun show() {
        // replace removes any viewer already in the container, so calling a provider twice leaves
        // one viewer, added asynchronously on commit.
        activity.fragmentManager.beginTransaction()
                .replace(containerId, WebViewFragment.withData(WebViewFragment(), data))
                .commit()
    }

    companion object {
        /**
         * Same key as the "data" extra that the routing Wireframe writes.
         */
        const val EXTRA_DATA = "data"
    }
}
