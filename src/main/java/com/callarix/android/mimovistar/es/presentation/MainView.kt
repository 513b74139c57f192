/*
 * Lists what MainPresenter calls back: each open method receives one screen's request data, and
 * showNoAvailableError takes the place of an open when the presenter finds no page URL.
 */
package com.callarix.android.mimovistar.es.presentation

import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData
import com.callarix.android.mimovistar.es.presentation.model.shop.ShopData
import com.callarix.android.mimovistar.es.presentation.routing.HelpData
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.LegacySupportData
import com.callarix.android.mimovistar.es.presentation.views.support.priority.generic.PriorityGenericData
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * The main screen as its presenter drives it.
 */
interface MainView {
    fun setLoading(loading: Boolean)

    fun showNoAvailableError()

    fun openDevices(devicesId: String)

    fun openEquipment(equipmentId: String)

    fun openShop(data: ShopData?)

    fun openLegacySupport(data: LegacySupportData)

    fun openPriority(data: PriorityGenericData)

    /**
     * Receives the same PriorityGenericData as openPriority, after cancelPriority has checked that
     * its url is neither null nor empty.
     */
    fun openPriorityDetail(data: PriorityGenericData)

    fun openWebView(data: WebViewData)

    fun openHelp(data: HelpData)

    fun openConsent(model: ConsentData)
}
