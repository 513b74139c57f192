/*
 * Each plus or new...Component call wraps the given module in a fresh object, so two calls with
 * the same module give two distinct components and nothing is cached per screen. The one shared
 * piece is the AnalyticsManager, built from the Application the first time a service is injected.
 */
package com.callarix.android.mimovistar.es.di

import android.app.Application
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.presentation.di.ActivityModule
import com.callarix.android.mimovistar.es.presentation.di.ActivityPresenter
import com.callarix.android.mimovistar.es.presentation.views.contest.di.ContestComponent
import com.callarix.android.mimovistar.es.presentation.views.contest.di.ContestModule
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di.ConsentComponent
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di.ConsentModule
import com.callarix.android.mimovistar.es.presentation.views.novum.di.NovumPresenter
import com.callarix.android.mimovistar.es.presentation.views.novum.di.NovumViewModule
import com.callarix.android.mimovistar.es.presentation.views.upgrade.di.UpgradePresenterContract
import com.callarix.android.mimovistar.es.presentation.views.upgrade.di.UpgradeViewModule
import com.callarix.android.mimovistar.es.widget.ConsumptionWidgetAnalyticsService

/**
 * The older version's graph, in plain code: each screen's component is built from the module the
 * screen hands in.
 */
class AppComponent(val application: Application) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first injections still get a single
     * instance.
     */
    private val analyticsManager by lazy { AnalyticsManager(application) }

    /**
     * plus is overloaded on the module type; the compiler picks the overload from the argument's
     * static type.
     */
    fun plus(module: UpgradeViewModule) = UpgradePresenterContract(module)

    fun plus(module: NovumViewModule) = NovumPresenter(module)

    fun plus(module: ActivityModule) = ActivityPresenter(module)

    fun newContestComponent(module: ContestModule) = ContestComponent(module)

    fun newConsentComponent(module: ConsentModule) = ConsentComponent(module)

    /**
     * The app class has nothing injected: its graph only has to exist.
     */
    fun inject(app: MiMovistarApp) {}

    /**
     * Assigns the service's field directly, so the service has to call this before it reads
     * analyticsManager.
     */
    fun inject(service: ConsumptionWidgetAnalyticsService) {
        service.analyticsManager = analyticsManager
    }
}
