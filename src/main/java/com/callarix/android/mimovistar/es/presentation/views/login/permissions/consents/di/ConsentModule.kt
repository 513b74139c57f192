/*
 * Builds the consent screen's Navigation, bound to the activity and the container id it reports,
 * and an AnalyticsManager for the same activity.
 */
package com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di

import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.ConsentActivity

class ConsentModule(private val activity: ConsentActivity) {

    /**
     * The container id is read at the moment this is called.
     */
    fun provideNavigation() = Navigation(activity, activity.getFragmentContainerId())

    fun provideTracker() = AnalyticsManager(activity)
}
