/*
 * Sets ConsentActivity's navigation and tracker from a ConsentModule, building new instances each
 * time inject runs.
 */
package com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di

import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.ConsentActivity

/**
 * The consent screen's component, in plain code.
 */
class ConsentComponent(private val module: ConsentModule) {

    fun inject(activity: ConsentActivity) {
        // Navigation asks the activity for its fragment container id, so the activity must be able
        // to answer when inject runs.
        activity.mNavigation = module.provideNavigation()
        activity.tracker = module.provideTracker()
    }
}
