/*
 * inject assigns the main activity's navigation, wireframe, tracker, presenter and caches, making
 * a new instance of each one. Each call replaces every reference the activity held, so state kept
 * in the previous objects is no longer reached through the activity.
 */
package com.callarix.android.mimovistar.es.presentation.di

import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.data.cache.bills.BillsSummary
import com.callarix.android.mimovistar.es.data.cache.consumption.managers.ConsumptionManager
import com.callarix.android.mimovistar.es.data.cache.consumption.managers.ConsumptionPrepaidManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionDetailManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionPhoneDetailManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionPrepaidDetailManager
import com.callarix.android.mimovistar.es.data.cache.hire.managers.MobileHireDataListManager
import com.callarix.android.mimovistar.es.data.cache.hire.managers.PrepaidHireDataListManager
import com.callarix.android.mimovistar.es.data.cache.products.ProductsManager
import com.callarix.android.mimovistar.es.presentation.MainActivity
import com.callarix.android.mimovistar.es.presentation.MainPresenter
import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.routing.wireframe.Wireframe

/**
 * The main screen's graph, in plain code: its presenter, navigation, wireframe, tracker and the
 * caches that clearing the session resets.
 */
class ActivityPresenter(private val module: ActivityModule) {

    fun inject(activity: MainActivity) {
        // Fragments this navigation shows go into the main screen's container view.
        activity.navigation = Navigation(activity, R.id.flMainActivityContainer)
        activity.wireframe = Wireframe(activity)
        activity.analyticsManager = AnalyticsManager(activity)
        // This must come after the tracker is assigned, because the presenter receives the value
        // of activity.analyticsManager at this moment.
        activity.presenter = MainPresenter(activity, activity.analyticsManager)
        // The remaining caches are independent of one another, so their order does not matter.
        activity.products = ProductsManager()
        activity.consumptionManager = ConsumptionManager()
        activity.consumptionPrepaidManager = ConsumptionPrepaidManager()
        activity.billsResponse = BillsSummary()
        activity.consumptionDetailManager = ConsumptionDetailManager()
        activity.consumptionPhoneDetailManager = ConsumptionPhoneDetailManager()
        activity.consumptionPrepaidDetailManager = ConsumptionPrepaidDetailManager()
        activity.mobileHireDataListManager = MobileHireDataListManager()
        activity.prepaidHireDataListManager = PrepaidHireDataListManager()
    }
}
