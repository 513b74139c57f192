package com.callarix.android.mimovistar.es.domain.presenters

import com.callarix.android.mimovistar.es.data.api.ApiRequest
import com.callarix.android.mimovistar.es.presentation.models.ApiResult
import com.callarix.android.mimovistar.es.presentation.views.widget.ConsumptionView

/**
 * This version's files hold no client for the consumption requests (its Retrofit interfaces are
 * out of the build, their answers' models exist nowhere) and the older API's address is hidden,
 * so no request can reach a server: each one answers the view's onApiError with code 0, no
 * answer.
 */
class ConsumptionPresenterImpl(private val view: ConsumptionView) : ConsumptionPresenter {

    override fun requestDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean) =
        view.onApiError(ApiResult(0, null), ApiRequest.DATA_CONSUMPTION)

    override fun requestWidgetDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean) =
        view.onApiError(ApiResult(0, null), ApiRequest.DATA_CONSUMPTION)

    override fun requestMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean) =
        view.onApiError(ApiResult(0, null), ApiRequest.MOBILE_CONSUMPTION)

    override fun requestWidgetMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean) =
        view.onApiError(ApiResult(0, null), ApiRequest.MOBILE_CONSUMPTION)
}
