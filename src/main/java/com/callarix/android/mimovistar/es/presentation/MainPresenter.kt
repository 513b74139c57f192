package com.callarix.android.mimovistar.es.presentation

import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData
import com.callarix.android.mimovistar.es.presentation.model.shop.ShopData
import com.callarix.android.mimovistar.es.presentation.views.support.SupportMode
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.LegacySupportData
import com.callarix.android.mimovistar.es.presentation.views.support.priority.generic.PriorityGenericData

/**
 * The main screen's presenter: it turns the sections' requests into the screens the view opens,
 * and tracks what the user does. A request without its page shows the "not available" error.
 */
class MainPresenter(private val view: MainView, private val analytics: AnalyticsManager) {

    fun requestDevices(devicesId: String) = view.openDevices(devicesId)

    fun requestEquipment(equipmentId: String) = view.openEquipment(equipmentId)

    fun requestShop(data: ShopData?) = view.openShop(data)

    fun requestSupport(url: String?, mode: SupportMode) {
        if (url.isNullOrEmpty()) {
            view.showNoAvailableError()
        } else if (mode == SupportMode.PRIORITY) {
            view.openPriority(PriorityGenericData(url))
        } else {
            view.openLegacySupport(LegacySupportData(url))
        }
    }

    fun requestPriority(data: PriorityGenericData) {
        if (data.url.isNullOrEmpty()) view.showNoAvailableError() else view.openPriority(data)
    }

    /**
     * A priority request is cancelled on its detail page.
     */
    fun cancelPriority(data: PriorityGenericData) {
        if (data.url.isNullOrEmpty()) view.showNoAvailableError() else view.openPriorityDetail(data)
    }

    fun trackAction(analyticsSection: String?, analyticsAction: String?) =
        analytics.trackAction(analyticsSection, analyticsAction)

    fun setCurrentActivityFragment(currentActivityFragmentName: String, currentActivityFragmentClass: String) =
        analytics.trackScreen(currentActivityFragmentName, currentActivityFragmentClass)

    fun requestConsent(model: ConsentData) = view.openConsent(model)
}
