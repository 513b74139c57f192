/*
 * Builds the Novum screen's NovumModalPresenter, with the activity as its view, and a Navigation
 * aimed at the window's content root.
 */
package com.callarix.android.mimovistar.es.presentation.views.novum.di

import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.NovumActivity
import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.NovumModalPresenter

class NovumViewModule(private val activity: NovumActivity) {

    fun providePresenter() = NovumModalPresenter(activity)

    /**
     * android.R.id.content is the view that holds the activity's whole layout, not a container of
     * its own.
     */
    fun provideNavigation() = Navigation(activity, android.R.id.content)
}
