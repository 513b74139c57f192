package com.callarix.android.mimovistar.es.domain.presenters

/**
 * Loads a line's consumption for a view: a data line's or a mobile line's, for a screen or for
 * the widget.
 */
interface ConsumptionPresenter {
    fun requestDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean)

    fun requestWidgetDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean)

    fun requestMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean)

    fun requestWidgetMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean)
}
