/*
 * Builds the contest screen's ContestPresenter, with the activity as its view, and a common
 * Wireframe for that activity.
 */
package com.callarix.android.mimovistar.es.presentation.views.contest.di

import com.callarix.android.mimovistar.es.presentation.views.contest.ContestActivity
import com.callarix.android.mimovistar.es.presentation.views.contest.ContestPresenter
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import com.callarix.android.mimovistar.es.presentation.wireframe.common.Wireframe

/**
 * The contest's page comes in the screen's intent (extra EXTRA_DATA, a WebViewData).
 */
class ContestModule(private val activity: ContestActivity) {

    /**
     * The intent is read when this is called, and a missing extra gives a null page, so the
     * presenter shows its generic error.
     */
    fun providePresenter() = ContestPresenter(activity, activity.intent.getSerializableExtra(EXTRA_DATA) as WebViewData?)

    fun provideWireframe() = Wireframe(activity)

    companion object {
        // Same "data" key that the routing Wireframe uses for page extras.
        const val EXTRA_DATA = "data"
    }
}
