/*
 * Sets NovumActivity's presenter and navigation from a NovumViewModule, building new instances on
 * each inject call.
 */
package com.callarix.android.mimovistar.es.presentation.views.novum.di

import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.NovumActivity

/**
 * The Novum modal's component, in plain code.
 */
class NovumPresenter(private val module: NovumViewModule) {

    fun inject(activity: NovumActivity) {
        activity.presenter = module.providePresenter()
        activity.navigation = module.provideNavigation()
    }
}
