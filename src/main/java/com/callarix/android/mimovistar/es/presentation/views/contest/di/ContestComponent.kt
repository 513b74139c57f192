/*
 * Sets ContestActivity's presenter and wireframe from a ContestModule, building new instances on
 * each inject call.
 */
package com.callarix.android.mimovistar.es.presentation.views.contest.di

import com.callarix.android.mimovistar.es.presentation.views.contest.ContestActivity

/**
 * The contest screen's component, in plain code.
 */
class ContestComponent(private val module: ContestModule) {

    fun inject(activity: ContestActivity) {
        activity.presenter = module.providePresenter()
        // This is the common Wireframe that owns the screen's content, not the routing one.
        activity.wireframe = module.provideWireframe()
    }
}
