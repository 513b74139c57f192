/*
 * Callback contract for a widget-driven consumption screen. Request methods take a widget id plus
 * line identifiers, and the consumption result callbacks report the widget id with the result.
 * Issue, PUK, issue-navigation and error callbacks carry no widget id.
 */
package com.callarix.android.mimovistar.es.presentation.views.widget

import com.callarix.android.mimovistar.es.data.api.ApiRequest
import com.callarix.android.mimovistar.es.presentation.models.ApiResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionDetailResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionMobileResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionResult
import com.callarix.android.mimovistar.es.presentation.models.issues.CustomerIssueListData
import com.callarix.android.mimovistar.es.presentation.models.line.PukLineResult

/**
 * A view that loads a line's consumption, and the line's issues and PUK.
 */
interface ConsumptionView {
    /**
     * msisdn, muUserId, htlnId and planType are all nullable, so implementations must handle
     * missing identifiers.
     */
    fun requestDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean)

    fun requestMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean)

    /**
     * Same parameters as requestMobileConsumption.
     */
    fun onMobileConsumptionRequested(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean)

    fun onDataConsumptionLoaded(widgetId: Int, response: ConsumptionResult)

    /**
     * Data and mobile loads each have two result callbacks, a plain one and a Widget one, with
     * identical parameters.
     */
    fun onWidgetDataConsumptionLoaded(widgetId: Int, response: ConsumptionResult)

    fun onMobileConsumptionLoaded(widgetId: Int, response: ConsumptionMobileResult)

    fun onWidgetMobileConsumptionLoaded(widgetId: Int, response: ConsumptionMobileResult)

    fun onConsumptionDetailLoaded(widgetId: Int, response: ConsumptionDetailResult)

    fun onCustomerIssuesLoaded(result: CustomerIssueListData)

    fun onPukLineLoaded(pukResult: PukLineResult)

    /**
     * Takes the same reference and category pair as openIssueCategory.
     */
    fun openIssueDetail(reference: String?, category: String?)

    fun openIssueCategory(reference: String?, category: String?)

    fun showLoading()

    /**
     * Unlike showLoading, hiding takes a widget id, so each widget's loading can end on its own.
     */
    fun hideLoading(widgetId: Int)

    fun onLoadFinished()

    /**
     * api names the request that failed, so one handler can serve every request.
     */
    fun onApiError(result: ApiResult, api: ApiRequest)
}
